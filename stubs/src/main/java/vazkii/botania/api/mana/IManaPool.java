// Stand-in for Botania API: a mana pool.
package vazkii.botania.api.mana;

public interface IManaPool extends IManaReceiver {
}
