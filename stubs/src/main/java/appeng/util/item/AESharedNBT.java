// Stand-in for AE2 AESharedNBT: an AE stack's tag, itself an NBTTagCompound.
package appeng.util.item;

import appeng.api.storage.data.IAETagCompound;

import net.minecraft.nbt.NBTTagCompound;

public class AESharedNBT extends NBTTagCompound implements IAETagCompound {
    /**
     * Each call builds a new compound, while AE2 shares one instance among equal tags.
     */
    public static AESharedNBT of(NBTTagCompound src) {
        if (src == null || src.func_82582_d()) return null;
        AESharedNBT t = new AESharedNBT();
        for (Object k : src.func_150296_c()) t.func_74782_a((String) k, src.func_74781_a((String) k).func_74737_b());
        return t;
    }
    public NBTTagCompound getNBTTagCompoundCopy() { return (NBTTagCompound) func_74737_b(); }
}
