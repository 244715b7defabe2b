// Stand-in for AE2 PartCable: the cable at a part host's centre; its node links the host to neighbours and parts.
package appeng.parts.networking;

import appeng.api.implementations.parts.IPartCable;
import appeng.api.networking.*;
import appeng.api.util.AECableType;
import appeng.me.GridConnection;
import appeng.parts.AEBasePart;

import net.minecraftforge.common.util.ForgeDirection;

public class PartCable extends AEBasePart implements IPartCable {
    public PartCable() { super(null); }

    public boolean isConnected(ForgeDirection side) {
        IGridNode n = getGridNode();
        if (n != null) for (IGridConnection c : n.getConnections()) if (((GridConnection) c).getDirection(n) == side) return true;
        return false;
    }
    @Override public AECableType getCableConnectionType(ForgeDirection dir) { return AECableType.COVERED; }
}
