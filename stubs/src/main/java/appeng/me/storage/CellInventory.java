// Stand-in for AE2 CellInventory: items kept in a cell's NBT ("items" list), AE's byte accounting.
package appeng.me.storage;

import appeng.api.config.*;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.*;
import appeng.api.storage.data.*;
import appeng.util.item.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

/** Bytes used = 8 per type + ceil(items / 8); status 1 = room for a new type, 2 = types or type bytes full but items fit, 3 = full. */
public class CellInventory implements IMEInventoryHandler<IAEItemStack> {
    private static final int BYTES_PER_TYPE = 8;
    private final ItemStack cell;
    private final ISaveProvider host;
    private final long totalBytes;
    private final int maxTypes;
    private final ItemList<IAEItemStack> items = new ItemList<>();

    public CellInventory(ItemStack cell, ISaveProvider host, long totalBytes, int maxTypes) {
        this.cell = cell; this.host = host; this.totalBytes = totalBytes; this.maxTypes = maxTypes;
        NBTTagCompound tag = cell.func_77978_p();
        NBTTagList l = tag == null ? new NBTTagList() : tag.func_150295_c("items", 10);
        for (int i = 0; i < l.func_74745_c(); i++) items.add(AEItemStack.loadItemStackFromNBT(l.func_150305_b(i)));
    }

    public int getStoredTypes() { int n = 0; for (IAEItemStack s : items) n++; return n; }
    public long getStoredItems() { long n = 0; for (IAEItemStack s : items) n += s.getStackSize(); return n; }
    public long getUsedBytes() { return (long) getStoredTypes() * BYTES_PER_TYPE + (getStoredItems() + 7) / 8; }
    public long getFreeBytes() { return totalBytes - getUsedBytes(); }
    public boolean canHoldNewItem() { return getStoredTypes() < maxTypes && getFreeBytes() > BYTES_PER_TYPE; }
    /** Items that still fit into the bytes already counted plus the free bytes. */
    private long room() { long items = getStoredItems(); return getFreeBytes() * 8 + ((items + 7) / 8 * 8 - items); }
    public int getStatus() { return canHoldNewItem() ? 1 : room() > 0 ? 2 : 3; }

    private void save() {
        NBTTagList l = new NBTTagList();
        for (IAEItemStack s : items) { NBTTagCompound t = new NBTTagCompound(); s.writeToNBT(t); l.func_74742_a(t); }
        if (cell.func_77978_p() == null) cell.func_77982_d(new NBTTagCompound());
        cell.func_77978_p().func_74782_a("items", l);
        if (host != null) host.saveChanges(this);
    }

    /**
     * Storage cells that hold items are accepted here, unlike AE2, which refuses them, as well as
     * blacklisted items.
     */
    public IAEItemStack injectItems(IAEItemStack input, Actionable mode, BaseActionSource src) {
        if (input == null || input.getStackSize() <= 0) return null;
        IAEItemStack have = items.findPrecise(input);
        boolean known = have != null && have.getStackSize() > 0;
        if (!known && !canHoldNewItem()) return input;
        long fit = known ? room() : room() - BYTES_PER_TYPE * 8;
        long put = Math.min(fit, input.getStackSize());
        if (put <= 0) return input;
        if (mode == Actionable.MODULATE) { items.add(input.copy().setStackSize(put)); save(); }
        return put == input.getStackSize() ? null : input.copy().setStackSize(input.getStackSize() - put);
    }

    public IAEItemStack extractItems(IAEItemStack request, Actionable mode, BaseActionSource src) {
        IAEItemStack have = request == null ? null : items.findPrecise(request);
        if (have == null || have.getStackSize() <= 0) return null;
        long take = Math.min(have.getStackSize(), request.getStackSize());
        if (mode == Actionable.MODULATE) { have.decStackSize(take); save(); }
        return request.copy().setStackSize(take);
    }

    public IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out) { for (IAEItemStack s : items) out.add(s.copy()); return out; }
    public StorageChannel getChannel() { return StorageChannel.ITEMS; }
    public AccessRestriction getAccess() { return AccessRestriction.READ_WRITE; }
    public boolean isPrioritized(IAEItemStack input) { return items.findPrecise(input) != null; }
    public boolean canAccept(IAEItemStack input) { return input != null; }
    public int getPriority() { return 0; }
    public int getSlot() { return 0; }
    public boolean validForPass(int i) { return true; }
}
