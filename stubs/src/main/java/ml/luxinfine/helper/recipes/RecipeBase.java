// Stand-in for the helper library's RecipeBase: item inputs/outputs and an optional input fluid, with matching.
package ml.luxinfine.helper.recipes;

import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public abstract class RecipeBase {
    public abstract List<InputStack> getInputStacks();

    public abstract List<ItemStack> getOutputStacks();

    public FluidStack getInputFluid() { return null; }

    public List<FluidStack> getInputFluids() {
        FluidStack f = getInputFluid();
        return f == null ? Collections.<FluidStack>emptyList() : Collections.singletonList(f);
    }

    public boolean isValidInputs(List<ItemStack> inputs) {
        List<InputStack> req = getInputStacks();
        for (int i = 0; i < req.size(); i++) {
            InputStack r = req.get(i);
            ItemStack s = i < inputs.size() ? inputs.get(i) : null;
            if (r == null ? s != null : !r.canUseStack(s)) return false;
        }
        return true;
    }

    public boolean isValidFluid(FluidStack fluid) {
        for (FluidStack f : getInputFluids())
            if (fluid == null || fluid.getFluid() != f.getFluid() || fluid.amount < f.amount) return false;
        return true;
    }
}
