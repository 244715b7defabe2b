package team.luxinfine.content.botania.ae_compat.service;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridStorage;

import java.lang.invoke.MethodHandle;
import java.util.ArrayList;

/**
 * Mana storage view bound to a single grid, given at construction.
 */
public class ManaStorageGridImp implements IManaStorageGrid {
    private static final MethodHandle GridStorageCache_activeCellProviders = null;
    /**
     * Listeners receive the stored mana total through onStoredManaUpdate.
     */
    private final ArrayList<team.luxinfine.content.botania.ae_compat.service.ManaUpdatesListener> listeners = new ArrayList<>();
    private final IGrid grid;
    private ArrayList<IManaStorage> storages;
    private boolean dirty = true;

    public ManaStorageGridImp(IGrid grid) {
        this.grid = grid;
    }

    @Override
    public long extractMana(long amount, boolean simulate) {
        return 0;
    }

    @Override
    public long insertMana(long amount, boolean simulate) {
        return 0;
    }

    @Override
    public long getManaStored() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void addNode(IGridNode node, IGridHost host) {

    }

    @Override
    public void removeNode(IGridNode node, IGridHost host) {

    }

    @Override
    public void onUpdateTick() {

    }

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
