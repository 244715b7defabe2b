// Stand-in for Botania API SubTileEntity: a special flower's logic, saving its state into the flower's packet tag.
package vazkii.botania.api.subtile;

import net.minecraft.nbt.NBTTagCompound;

public class SubTileEntity {
    public void writeToPacketNBT(NBTTagCompound cmp) {}
}
