// Stand-in for the helper library's InputStack: a recipe input matching item, damage (32767 = any) and at least a count.
package ml.luxinfine.helper.recipes;

import net.minecraft.item.ItemStack;

public class InputStack {
    private final ItemStack stack;

    public InputStack(ItemStack stack) { this.stack = stack; }

    public boolean canUseStack(ItemStack offered) {
        if (stack == null || offered == null || offered.func_77973_b() != stack.func_77973_b()) return false;
        int d = stack.func_77960_j();
        return (d == 32767 || d == offered.func_77960_j()) && offered.field_77994_a >= stack.field_77994_a;
    }

    @Override
    public String toString() { return String.valueOf(stack); }
}
