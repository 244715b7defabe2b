// Stand-in for AE2 GridStorageCache: IStorageGrid over the grid's ICellProvider cell arrays.
package appeng.me.cache;

import appeng.api.config.*;
import appeng.api.networking.*;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.storage.*;
import appeng.api.storage.data.*;
import appeng.util.item.ItemList;

import java.util.*;

@SuppressWarnings("unchecked")
public class GridStorageCache implements IStorageGrid, IMEMonitor<IAEItemStack> {
    private final IGrid grid;

    public GridStorageCache(IGrid grid) { this.grid = grid; }

    public IMEMonitor<IAEItemStack> getItemInventory() { return this; }

    /** Item cell handlers of every ICellProvider on the grid, highest provider priority first. */
    private List<IMEInventoryHandler<IAEItemStack>> handlers() {
        List<ICellProvider> providers = new ArrayList<>();
        for (IGridNode n : grid.getNodes())
            if (n.getMachine() instanceof ICellProvider && !providers.contains(n.getMachine())) providers.add((ICellProvider) n.getMachine());
        providers.sort((x, y) -> Integer.compare(y.getPriority(), x.getPriority()));
        List<IMEInventoryHandler<IAEItemStack>> out = new ArrayList<>();
        for (ICellProvider p : providers) {
            List<IMEInventoryHandler> l = p.getCellArray(StorageChannel.ITEMS);
            if (l != null) for (IMEInventoryHandler h : l) if (h != null) out.add(h);
        }
        return out;
    }

    private static boolean can(IMEInventoryHandler<?> h, boolean write) {
        AccessRestriction a = h.getAccess();
        return a == AccessRestriction.READ_WRITE || a == (write ? AccessRestriction.WRITE : AccessRestriction.READ);
    }

    /**
     * Handlers are tried only in provider-priority order; isPrioritized and validForPass are
     * ignored, unlike AE2's network inventory, which first offers items to handlers that
     * prioritize them. The action source is never checked against security permissions here, as
     * AE2 does.
     */
    public IAEItemStack injectItems(IAEItemStack input, Actionable type, BaseActionSource src) {
        if (input == null) return null;
        IAEItemStack left = input.copy();
        for (IMEInventoryHandler<IAEItemStack> h : handlers()) {
            if (!can(h, true) || !h.canAccept(left)) continue;
            left = h.injectItems(left, type, src);
            if (left == null || left.getStackSize() <= 0) return null;
        }
        return left;
    }

    public IAEItemStack extractItems(IAEItemStack request, Actionable mode, BaseActionSource src) {
        if (request == null) return null;
        long need = request.getStackSize();
        IAEItemStack got = null;
        for (IMEInventoryHandler<IAEItemStack> h : handlers()) {
            if (need <= 0) break;
            if (!can(h, false)) continue;
            IAEItemStack r = h.extractItems(request.copy().setStackSize(need), mode, src);
            if (r == null || r.getStackSize() <= 0) continue;
            need -= r.getStackSize();
            if (got == null) got = r.copy(); else got.add(r);
        }
        return got;
    }

    public IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out) {
        for (IMEInventoryHandler<IAEItemStack> h : handlers()) if (can(h, false)) h.getAvailableItems(out);
        return out;
    }
    public IItemList<IAEItemStack> getStorageList() { return getAvailableItems(new ItemList<>()); }
    public StorageChannel getChannel() { return StorageChannel.ITEMS; }
    public AccessRestriction getAccess() { return AccessRestriction.READ_WRITE; }
    public boolean isPrioritized(IAEItemStack input) { return false; }
    public boolean canAccept(IAEItemStack input) { return true; }
    public int getPriority() { return 0; }
    public int getSlot() { return 0; }
    public boolean validForPass(int i) { return true; }

    public void onUpdateTick() {}
    public void removeNode(IGridNode gridNode, IGridHost machine) {}
    public void addNode(IGridNode gridNode, IGridHost machine) {}
    public void onSplit(IGridStorage destinationStorage) {}
    public void onJoin(IGridStorage sourceStorage) {}
    public void populateGridStorage(IGridStorage destinationStorage) {}
}
