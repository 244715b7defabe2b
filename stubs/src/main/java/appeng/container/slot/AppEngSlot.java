// Stand-in for AE2 AppEngSlot: a slot with a display stack.
package appeng.container.slot;

import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;

public class AppEngSlot extends Slot {
    public AppEngSlot(IInventory inv, int idx, int x, int y) { super(inv, idx, x, y); }

    public ItemStack getDisplayStack() { return func_75211_c(); }
}
