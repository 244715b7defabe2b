// Stand-in for AE2 IAEStack: a stack with a long size and craft/request info.
package appeng.api.storage.data;

import net.minecraft.nbt.NBTTagCompound;

public interface IAEStack<T extends IAEStack> {
    void add(T option);
    long getStackSize();
    T setStackSize(long size);
    long getCountRequestable();
    T setCountRequestable(long size);
    boolean isCraftable();
    T setCraftable(boolean craftable);
    T reset();
    boolean isMeaningful();
    void incStackSize(long i);
    void decStackSize(long i);
    void writeToNBT(NBTTagCompound i);
    T copy();
    IAETagCompound getTagCompound();
    boolean isItem();
    boolean isFluid();
}
