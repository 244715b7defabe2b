// Stand-in for AE2 IGridNode: a machine's node in a grid.
package appeng.api.networking;

import java.util.List;

public interface IGridNode {
    IGrid getGrid();
    boolean isActive();
    void updateState();
    void destroy();
    IGridHost getMachine();
    IGridBlock getGridBlock();
    List<IGridConnection> getConnections();
}
