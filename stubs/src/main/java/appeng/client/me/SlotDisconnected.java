// Stand-in for AE2 SlotDisconnected: an interface terminal's pattern slot.
package appeng.client.me;

import appeng.container.slot.AppEngSlot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class SlotDisconnected extends AppEngSlot {
    public SlotDisconnected(IInventory inv, int which, int x, int y) { super(inv, which, x, y); }

    @Override public ItemStack getDisplayStack() { return func_75211_c(); }
}
