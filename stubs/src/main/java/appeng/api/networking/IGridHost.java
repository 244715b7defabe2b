// Stand-in for AE2 IGridHost: a block or part that has grid nodes.
package appeng.api.networking;

import appeng.api.util.AECableType;

import net.minecraftforge.common.util.ForgeDirection;

public interface IGridHost {
    IGridNode getGridNode(ForgeDirection dir);
    AECableType getCableConnectionType(ForgeDirection dir);
    void securityBreak();
}
