// Stand-in for Botania API SubTileFunctional: a functional flower holding up to getMaxMana() mana.
package vazkii.botania.api.subtile;

import net.minecraft.nbt.NBTTagCompound;

public class SubTileFunctional extends SubTileEntity {
    public int mana;

    public int getMaxMana() { return 20; }

    @Override public void writeToPacketNBT(NBTTagCompound cmp) { cmp.func_74768_a("mana", mana); }
}
