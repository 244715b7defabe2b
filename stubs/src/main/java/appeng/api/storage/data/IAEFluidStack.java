// Stand-in for AE2 IAEFluidStack: fluid stack with long size.
package appeng.api.storage.data;

import net.minecraftforge.fluids.Fluid;

public interface IAEFluidStack extends IAEStack<IAEFluidStack> {
    Fluid getFluid();
}
