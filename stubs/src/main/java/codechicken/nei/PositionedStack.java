// Stand-in for NEI PositionedStack: stacks (permutations) shown at a position of a recipe.
package codechicken.nei;

import java.util.List;
import net.minecraft.item.ItemStack;

public class PositionedStack {
    public int relx, rely;
    public ItemStack[] items;
    public ItemStack item;

    public PositionedStack(Object object, int x, int y) {
        relx = x;
        rely = y;
        if (object instanceof ItemStack) items = new ItemStack[]{(ItemStack) object};
        else if (object instanceof ItemStack[]) items = (ItemStack[]) object;
        else if (object instanceof List) items = (ItemStack[]) ((List<?>) object).toArray(new ItemStack[0]);
        else throw new IllegalArgumentException("Unknown stack type " + object);
        // Wildcard damage values stay as they are here, while NEI's constructor expands them into
        // one permutation per sub-item.
        for (int i = 0; i < items.length; i++) items[i] = items[i] == null ? null : items[i].func_77946_l();
        item = items.length > 0 ? items[0] : null;
    }
}
