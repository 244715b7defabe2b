// Stand-in for Botania API SubTileGenerating: a generating flower holding up to getMaxMana() mana.
package vazkii.botania.api.subtile;

import net.minecraft.nbt.NBTTagCompound;

public class SubTileGenerating extends SubTileEntity {
    protected int mana;

    public void addMana(int mana) { this.mana = Math.min(getMaxMana(), this.mana + mana); }

    public int getMaxMana() { return 20; }

    @Override public void writeToPacketNBT(NBTTagCompound cmp) { cmp.func_74768_a("mana", mana); }
}
