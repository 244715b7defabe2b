// Stand-in for AE2 AEFluidStack: a fluid with a long amount.
package appeng.util.item;

import appeng.api.storage.data.*;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.*;

public final class AEFluidStack extends AEStack<IAEFluidStack> implements IAEFluidStack {
    private final Fluid fluid;

    private AEFluidStack(Fluid f) { fluid = f; }

    public static AEFluidStack create(FluidStack fs) {
        if (fs == null || fs.getFluid() == null) return null;
        AEFluidStack s = new AEFluidStack(fs.getFluid());
        s.stackSize = fs.amount;
        return s;
    }

    public Fluid getFluid() { return fluid; }
    /**
     * The FluidStack's NBT tag is dropped and null comes back in this stub, while AE2 keeps the
     * tag and compares it in equals.
     */
    public IAETagCompound getTagCompound() { return null; }
    public boolean isItem() { return false; }
    public boolean isFluid() { return true; }
    public IAEFluidStack copy() { return copyState(new AEFluidStack(fluid)); }
    public void writeToNBT(NBTTagCompound i) { i.func_74778_a("FluidName", fluid.getName()); writeState(i); }

    @Override public boolean equals(Object o) { return o instanceof AEFluidStack && ((AEFluidStack) o).fluid == fluid; }
    @Override public int hashCode() { return System.identityHashCode(fluid); }
}
