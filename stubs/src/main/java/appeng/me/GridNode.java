// Stand-in for AE2 GridNode: a machine's node; joins adjacent grid hosts' nodes.
package appeng.me;

import appeng.api.networking.*;
import appeng.api.util.DimensionalCoord;

import java.util.*;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class GridNode implements IGridNode {
    private final IGridBlock block;
    final List<GridConnection> connections = new ArrayList<>();
    Grid grid;
    private boolean destroyed;

    public GridNode(IGridBlock block) {
        this.block = block;
        new Grid().add(this);
    }

    public static GridConnection connect(GridNode a, GridNode b) { return new GridConnection(a, b, null); }

    public IGrid getGrid() { return grid; }
    /**
     * Only destruction and grid membership count here; in AE2 a node is active only when its
     * network is powered, not booting, and meets its channel needs.
     */
    public boolean isActive() { return !destroyed && grid != null; }
    public IGridHost getMachine() { return block.getMachine(); }
    public IGridBlock getGridBlock() { return block; }
    public List<IGridConnection> getConnections() { return new ArrayList<>(connections); }

    /** The node across side {@code d} that this node would connect to, or null. */
    private GridNode neighbour(ForgeDirection d) {
        if (!block.isWorldAccessible() || !block.getConnectableSides().contains(d)) return null;
        DimensionalCoord c = block.getLocation();
        if (c == null || c.getWorld() == null) return null;
        TileEntity te = c.getWorld().func_147438_o(c.x + d.offsetX, c.y + d.offsetY, c.z + d.offsetZ);
        if (!(te instanceof IGridHost)) return null;
        IGridNode o = ((IGridHost) te).getGridNode(d.getOpposite());
        if (!(o instanceof GridNode) || o == this || ((GridNode) o).destroyed) return null;
        return ((GridNode) o).block.getConnectableSides().contains(d.getOpposite()) ? (GridNode) o : null;
    }

    public void updateState() {
        if (destroyed) return;
        for (GridConnection gc : new ArrayList<>(connections)) {
            ForgeDirection d = gc.getDirection(this);
            if (d != null && neighbour(d) != gc.getOtherSide(this)) gc.destroy();
        }
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            GridNode o = neighbour(d);
            if (o == null) continue;
            boolean linked = false;
            for (GridConnection gc : connections) linked |= gc.getOtherSide(this) == o;
            if (!linked) new GridConnection(this, o, d);
        }
    }

    public void destroy() {
        if (destroyed) return;
        for (GridConnection gc : new ArrayList<>(connections)) gc.destroy();
        destroyed = true;
        grid.remove(this);
        grid = null;
    }
}
