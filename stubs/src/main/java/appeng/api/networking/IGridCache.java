// Stand-in for AE2 IGridCache: per-grid service told of nodes and ticks.
package appeng.api.networking;

public interface IGridCache {
    void onUpdateTick();
    void removeNode(IGridNode gridNode, IGridHost machine);
    void addNode(IGridNode gridNode, IGridHost machine);
    void onSplit(IGridStorage destinationStorage);
    void onJoin(IGridStorage sourceStorage);
    void populateGridStorage(IGridStorage destinationStorage);
}
