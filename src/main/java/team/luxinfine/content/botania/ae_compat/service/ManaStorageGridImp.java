/*
 * Presents every mana store on one grid as a single IManaStorage. collect walks the grid's nodes
 * from highest priority down, and builds an ordered list of stores from two sources: machines that
 * are mana stores themselves, and mana-handling cells of cell providers. Node changes only set a
 * dirty flag, so the next tick rebuilds the list. A cell-array event rebuilds it at once. Each
 * tick the summed total is compared with the last one sent, and ManaUpdatesListener hosts are told
 * only when it changes.
 */
package team.luxinfine.content.botania.ae_compat.service;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridStorage;
import appeng.api.networking.events.MENetworkCellArrayUpdate;
import appeng.api.networking.events.MENetworkEventSubscribe;
import appeng.api.storage.ICellProvider;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.StorageChannel;

import java.lang.invoke.MethodHandle;
import java.util.ArrayList;

/**
 * Mana storage view bound to a single grid, given at construction: the mana cells of its cell
 * providers and its IManaStorage parts, highest priority first.
 */
public class ManaStorageGridImp implements IManaStorageGrid {
    private static final MethodHandle GridStorageCache_activeCellProviders = null;
    /**
     * Hosts on this grid that implement ManaUpdatesListener, kept in step by addNode and
     * removeNode.
     */
    private final ArrayList<ManaUpdatesListener> listeners = new ArrayList<>();
    private final IGrid grid;
    /**
     * Ordered highest priority first; extraction and insertion follow this order.
     */
    private ArrayList<IManaStorage> storages = new ArrayList<>();
    // Set when machines change; the stores are collected again on the next tick.
    private boolean dirty = true;
    /**
     * The total last broadcast; -1 is a sentinel that differs from any sum of non-negative stored
     * amounts.
     */
    private long lastTotal = -1;

    public ManaStorageGridImp(IGrid grid) {
        this.grid = grid;
    }

    @Override
    public long extractMana(long amount, boolean simulate) {
        long moved = 0;
        // Each store is asked only for what is still missing, and the rest are skipped once the
        // amount is met. For 100 requested, a first store giving 60 leaves the second asked for
        // 40.
        for (IManaStorage s : storages)
            if (moved < amount) moved += s.extractMana(amount - moved, simulate);
        return moved;
    }

    @Override
    public long insertMana(long amount, boolean simulate) {
        long moved = 0;
        for (IManaStorage s : storages)
            if (moved < amount) moved += s.insertMana(amount - moved, simulate);
        return moved;
    }

    @Override
    public long getManaStored() {
        long total = 0;
        for (IManaStorage s : storages)
            total += s.getManaStored();
        return total;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    // A cell takes its provider's priority, as its own handler always reports 0.
    private static int priorityOf(IGridHost m) {
        return m instanceof ICellProvider ? ((ICellProvider) m).getPriority() : m instanceof IManaStorage ? ((IManaStorage) m).getPriority() : 0;
    }

    private void collect() {
        // The node list is copied so that sorting does not touch the grid's own collection.
        ArrayList<IGridNode> nodes = new ArrayList<>(grid.getNodes());
        // Comparing b before a sorts by descending priority, so priorities 0, 10, 5 become 10, 5,
        // 0. List.sort is stable, so ties keep the grid's order.
        nodes.sort((a, b) -> Integer.compare(priorityOf(b.getMachine()), priorityOf(a.getMachine())));
        storages = new ArrayList<>();
        for (IGridNode n : nodes) {
            // A machine that is a mana store is taken as it is; its cells are not examined, even
            // if it also provides cells.
            if (n.getMachine() instanceof IManaStorage)
                storages.add((IManaStorage) n.getMachine());
            else if (n.getMachine() instanceof ICellProvider)
                for (IMEInventoryHandler h : ((ICellProvider) n.getMachine()).getCellArray(StorageChannel.ITEMS))
                    if (h instanceof IManaStorage) storages.add((IManaStorage) h);
        }
    }

    @MENetworkEventSubscribe
    public void cellsChanged(MENetworkCellArrayUpdate event) {
        // At once, so no draw reaches a cell's old handler.
        collect();
    }

    @Override
    public void addNode(IGridNode node, IGridHost host) {
        dirty = true;
        if (host instanceof ManaUpdatesListener) listeners.add((ManaUpdatesListener) host);
    }

    @Override
    public void removeNode(IGridNode node, IGridHost host) {
        // Removing a host that was never a listener leaves the list unchanged.
        dirty = true;
        listeners.remove(host);
    }

    @Override
    public void onUpdateTick() {
        if (dirty) {
            dirty = false;
            collect();
            // New listeners learn the total even when it did not change.
            lastTotal = -1;
        }
        // The total is summed again on every tick, even when nothing changed.
        long total = getManaStored();
        if (total != lastTotal) {
            lastTotal = total;
            for (ManaUpdatesListener l : listeners) l.onStoredManaUpdate(total);
        }
    }

    /**
     * Nothing is kept in grid storage, so splits and joins carry no mana state.
     */
    @Override
    public void onSplit(IGridStorage storage) {

    }

    @Override
    public void onJoin(IGridStorage storage) {

    }

    @Override
    public void populateGridStorage(IGridStorage storage) {

    }
}
