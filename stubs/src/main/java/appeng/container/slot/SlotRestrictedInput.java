// Stand-in for AE2 SlotRestrictedInput: a slot accepting one kind of AE item.
package appeng.container.slot;

import appeng.api.AEApi;
import appeng.api.implementations.ICraftingPatternItem;
import appeng.api.implementations.items.IUpgradeModule;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class SlotRestrictedInput extends AppEngSlot {
    private final PlacableItemType which;

    public SlotRestrictedInput(PlacableItemType which, IInventory i, int slotIndex, int x, int y, InventoryPlayer p) {
        super(i, slotIndex, x, y);
        this.which = which;
    }

    @Override public boolean func_75214_a(ItemStack is) {
        if (is == null || !field_75224_c.func_94041_b(getSlotIndex(), is)) return false;
        switch (which) {
            case ENCODED_PATTERN: return is.func_77973_b() instanceof ICraftingPatternItem;
            case BLANK_PATTERN: return AEApi.instance().definitions().materials().blankPattern().isSameAs(is);
            case STORAGE_CELLS: return AEApi.instance().registries().cell().isCellHandled(is);
            case UPGRADES: return is.func_77973_b() instanceof IUpgradeModule && ((IUpgradeModule) is.func_77973_b()).getType(is) != null;
            default: return false;
        }
    }

    @Override public ItemStack getDisplayStack() { return func_75211_c(); }

    public enum PlacableItemType { STORAGE_CELLS, ENCODED_PATTERN, BLANK_PATTERN, UPGRADES }
}
