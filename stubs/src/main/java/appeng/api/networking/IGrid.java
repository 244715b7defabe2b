// Stand-in for AE2 IGrid: one connected network.
package appeng.api.networking;

import appeng.api.networking.events.MENetworkEvent;

import java.util.Collection;

/**
 * Unlike AE2's IGrid, there is no isEmpty or getPivot.
 */
public interface IGrid {
    <C extends IGridCache> C getCache(Class<? extends IGridCache> iface);
    MENetworkEvent postEvent(MENetworkEvent ev);
    Collection<IGridNode> getNodes();
    Collection<IGridNode> getMachines(Class<? extends IGridHost> c);
}
