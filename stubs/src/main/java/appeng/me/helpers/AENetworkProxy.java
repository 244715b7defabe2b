// Stand-in for AE2 AENetworkProxy: a host's grid node, created on onReady and destroyed on invalidate.
package appeng.me.helpers;

import appeng.api.AEApi;
import appeng.api.networking.*;
import appeng.api.util.*;

import java.util.EnumSet;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public class AENetworkProxy implements IGridBlock {
    private final IGridProxyable gp;
    private final boolean worldNode;
    private final ItemStack myRepInstance;
    private IGridNode node;
    private EnumSet<ForgeDirection> validSides = EnumSet.allOf(ForgeDirection.class);

    /**
     * nbtName is ignored; AE2's proxy saves and restores its node data under that name.
     */
    public AENetworkProxy(IGridProxyable te, String nbtName, ItemStack visual, boolean inWorld) {
        gp = te; myRepInstance = visual; worldNode = inWorld;
    }

    public void onReady() { getNode(); if (node != null) node.updateState(); }
    /**
     * The node is made on the first call once a server-side world is known, not only after onReady
     * as in AE2.
     */
    public IGridNode getNode() {
        if (node == null && gp.getLocation() != null && gp.getLocation().getWorld() != null && !gp.getLocation().getWorld().field_72995_K)
            node = AEApi.instance().createGridNode(this);
        return node;
    }
    public void invalidate() { if (node != null) { IGridNode n = node; node = null; n.destroy(); } }
    public void onChunkUnload() { invalidate(); }
    public boolean isActive() { return node != null && node.isActive(); }
    public IGrid getGrid() { return node == null ? null : node.getGrid(); }

    public void setValidSides(EnumSet<ForgeDirection> sides) { validSides = sides; if (node != null) node.updateState(); }

    public double getIdlePowerUsage() { return 1; }
    public EnumSet<GridFlags> getFlags() { return EnumSet.noneOf(GridFlags.class); }
    public boolean isWorldAccessible() { return worldNode; }
    public DimensionalCoord getLocation() { return gp.getLocation(); }
    public AEColor getGridColor() { return AEColor.Transparent; }
    public void onGridNotification(GridNotification notification) {}
    public void setNetworkStatus(IGrid grid, int channelsInUse) {}
    public EnumSet<ForgeDirection> getConnectableSides() { return validSides; }
    public IGridHost getMachine() { return gp; }
    public void gridChanged() { gp.gridChanged(); }
    public ItemStack getMachineRepresentation() { return myRepInstance; }
}
