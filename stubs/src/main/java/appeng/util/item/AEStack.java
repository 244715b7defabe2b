// Stand-in for AE2 AEStack: shared size/craftable/requestable bookkeeping.
package appeng.util.item;

import appeng.api.storage.data.IAEStack;

import net.minecraft.nbt.NBTTagCompound;

@SuppressWarnings("unchecked")
public abstract class AEStack<T extends IAEStack<T>> implements IAEStack<T> {
    protected long stackSize, countRequestable;
    protected boolean isCraftable;

    public void add(T o) {
        if (o == null) return;
        incStackSize(o.getStackSize());
        setCountRequestable(countRequestable + o.getCountRequestable());
        isCraftable = isCraftable || o.isCraftable();
    }
    public long getStackSize() { return stackSize; }
    public T setStackSize(long s) { stackSize = s; return (T) this; }
    public long getCountRequestable() { return countRequestable; }
    public T setCountRequestable(long s) { countRequestable = s; return (T) this; }
    public boolean isCraftable() { return isCraftable; }
    public T setCraftable(boolean c) { isCraftable = c; return (T) this; }
    public T reset() { stackSize = 0; countRequestable = 0; isCraftable = false; return (T) this; }
    public boolean isMeaningful() { return stackSize != 0 || countRequestable > 0 || isCraftable; }
    public void incStackSize(long i) { stackSize += i; }
    public void decStackSize(long i) { stackSize -= i; }
    protected T copyState(AEStack<T> to) { to.stackSize = stackSize; to.countRequestable = countRequestable; to.isCraftable = isCraftable; return (T) to; }
    protected void writeState(NBTTagCompound i) { i.func_74772_a("Cnt", stackSize); i.func_74772_a("Req", countRequestable); i.func_74757_a("Craft", isCraftable); }
    protected T readState(NBTTagCompound i) { stackSize = i.func_74763_f("Cnt"); countRequestable = i.func_74763_f("Req"); isCraftable = i.func_74767_n("Craft"); return (T) this; }
}
