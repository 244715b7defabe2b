// Stand-in for Botania's mana pool tile: a mana count up to manaCap.
package vazkii.botania.common.block.tile.mana;

import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.mana.IManaPool;

public class TilePool extends TileEntity implements IManaPool {
    public static final int MAX_MANA = 1000000;
    public int mana;
    public int manaCap = MAX_MANA;

    public int getCurrentMana() { return mana; }

    public boolean isFull() { return mana >= manaCap; }

    public void recieveMana(int add) { mana = Math.max(0, Math.min(manaCap, mana + add)); }

    public boolean canRecieveManaFromBursts() { return true; }
}
