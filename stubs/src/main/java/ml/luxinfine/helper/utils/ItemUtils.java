// Stand-in for the helper library's ItemUtils: null-safe stack comparison and sized copies.
package ml.luxinfine.helper.utils;

import java.util.Objects;
import net.minecraft.item.ItemStack;

public final class ItemUtils {
    private ItemUtils() {}

    public static boolean isItemEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && Objects.equals(a.field_77990_d, b.field_77990_d);
    }

    public static ItemStack copy(ItemStack stack, int size) {
        if (stack == null) return null;
        ItemStack c = stack.func_77946_l();
        c.field_77994_a = size;
        return c;
    }
}
