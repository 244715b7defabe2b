// Stand-in for AE2 IAETagCompound: an AE stack's shared NBT.
package appeng.api.storage.data;

import net.minecraft.nbt.NBTTagCompound;

public interface IAETagCompound { NBTTagCompound getNBTTagCompoundCopy(); }
