// Stand-in for AE2 ICellRegistry: the cell handlers.
package appeng.api.storage;

import net.minecraft.item.ItemStack;

public interface ICellRegistry {
    void addCellHandler(ICellHandler handler);
    boolean isCellHandled(ItemStack is);
    ICellHandler getHandler(ItemStack is);
    IMEInventoryHandler getCellInventory(ItemStack is, ISaveProvider host, StorageChannel chan);
}
