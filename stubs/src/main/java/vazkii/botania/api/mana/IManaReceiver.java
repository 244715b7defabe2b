// Stand-in for Botania API: a mana block that takes mana in.
package vazkii.botania.api.mana;

public interface IManaReceiver extends IManaBlock {
    boolean isFull();
    void recieveMana(int mana);
    boolean canRecieveManaFromBursts();
}
