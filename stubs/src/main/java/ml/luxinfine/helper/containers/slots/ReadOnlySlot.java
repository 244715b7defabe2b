// Stand-in for the helper library's ReadOnlySlot: items can be taken out, never put in.
package ml.luxinfine.helper.containers.slots;

import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;

public class ReadOnlySlot extends Slot {
    public ReadOnlySlot(IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); }

    @Override
    public boolean func_75214_a(ItemStack stack) { return false; }
}
