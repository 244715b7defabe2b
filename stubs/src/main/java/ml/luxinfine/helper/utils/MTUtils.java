// Stand-in for the helper library's MTUtils: MineTweaker values to Minecraft/helper values.
package ml.luxinfine.helper.utils;

import java.util.List;
import minetweaker.api.item.*;
import minetweaker.api.liquid.ILiquidStack;
import ml.luxinfine.helper.recipes.InputStack;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public final class MTUtils {
    private MTUtils() {}

    public static ItemStack toStack(IItemStack stack) {
        Object o = stack == null ? null : stack.getInternal();
        return o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : null;
    }

    public static InputStack toInputStack(IIngredient ingredient) {
        if (ingredient == null) return null;
        List<IItemStack> items = ingredient.getItems();
        ItemStack s = ingredient instanceof IItemStack ? toStack((IItemStack) ingredient) : items == null || items.isEmpty() ? null : toStack(items.get(0));
        if (s == null) return null;
        return new InputStack(s);
    }

    public static FluidStack toFluidStack(ILiquidStack fluid) {
        Object o = fluid == null ? null : fluid.getInternal();
        return o instanceof FluidStack ? ((FluidStack) o).copy() : null;
    }
}
