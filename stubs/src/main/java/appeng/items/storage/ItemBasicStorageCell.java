// Stand-in for AE2 ItemBasicStorageCell: a 1k item cell and its cell handler.
package appeng.items.storage;

import appeng.api.implementations.tiles.IChestOrDrive;
import appeng.api.storage.*;
import appeng.me.storage.CellInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.IIcon;

public class ItemBasicStorageCell extends Item implements ICellHandler {
    public ItemBasicStorageCell() { func_77625_d(1); }

    public boolean isCell(ItemStack is) { return is != null && is.func_77973_b() == this; }
    public IMEInventoryHandler getCellInventory(ItemStack is, ISaveProvider host, StorageChannel channel) {
        return channel == StorageChannel.ITEMS && isCell(is) ? new CellInventory(is, host, 1024, 63) : null;
    }
    public IIcon getTopTexture_Light() { return null; }
    public IIcon getTopTexture_Medium() { return null; }
    public IIcon getTopTexture_Dark() { return null; }
    /**
     * Does nothing here; AE2's basic cell handler opens the ME chest GUI.
     */
    public void openChestGui(EntityPlayer player, IChestOrDrive chest, ICellHandler cellHandler, IMEInventoryHandler inv, ItemStack is, StorageChannel chan) {}
    public int getStatusForCell(ItemStack is, IMEInventory handler) { return handler instanceof CellInventory ? ((CellInventory) handler).getStatus() : 0; }
    public double cellIdleDrain(ItemStack is, IMEInventory handler) { return 0.5; }
}
