// Stand-in for AE2 GridConnection: a link between two nodes, optionally through a side.
package appeng.me;

import appeng.api.networking.*;

import net.minecraftforge.common.util.ForgeDirection;

public class GridConnection implements IGridConnection {
    final GridNode a, b;
    final ForgeDirection fromA;

    /**
     * No duplicate or security check here, unlike AE2, which throws on an existing link.
     */
    GridConnection(GridNode a, GridNode b, ForgeDirection fromA) {
        this.a = a; this.b = b; this.fromA = fromA;
        a.connections.add(this);
        b.connections.add(this);
        Grid.joined(a, b);
    }

    public IGridNode getOtherSide(IGridNode n) { return n == a ? b : n == b ? a : null; }
    public ForgeDirection getDirection(IGridNode from) { return fromA == null ? null : from == a ? fromA : fromA.getOpposite(); }
    public void destroy() {
        if (!a.connections.remove(this) | !b.connections.remove(this)) return;
        Grid.split(a, b);
    }
}
