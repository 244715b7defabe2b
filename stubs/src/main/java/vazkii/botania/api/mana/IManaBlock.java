// Stand-in for Botania API: a block holding mana.
package vazkii.botania.api.mana;

public interface IManaBlock {
    int getCurrentMana();
}
