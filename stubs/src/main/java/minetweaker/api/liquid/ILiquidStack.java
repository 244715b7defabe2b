// Stand-in for MineTweaker 3: a script liquid stack wrapping a FluidStack.
package minetweaker.api.liquid;

import net.minecraftforge.fluids.FluidStack;

public interface ILiquidStack {
    FluidStack getInternal();
}
