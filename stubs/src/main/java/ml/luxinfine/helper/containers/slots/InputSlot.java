// Stand-in for the helper library's InputSlot: a slot that accepts what its inventory accepts, with an optional hint item.
package ml.luxinfine.helper.containers.slots;

import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;

public class InputSlot extends Slot {
    private ItemStack hitItem;

    public InputSlot(IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); }

    public InputSlot setHitItem(ItemStack hint) { this.hitItem = hint; return this; }


    @Override
    public boolean func_75214_a(ItemStack stack) { return stack != null && field_75224_c.func_94041_b(getSlotIndex(), stack); }
}
