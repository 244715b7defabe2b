// Stand-in for WAILA API: what a provider sees of the block looked at.
package mcp.mobius.waila.api;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor {
    TileEntity getTileEntity();
    NBTTagCompound getNBTData();
}
