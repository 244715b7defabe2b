/*
 * Base tile for blocks that sit on an AE2 grid, acting as their own grid block, grid host and
 * action host. The server creates the node in func_145829_t and destroys it in func_145843_s or on
 * chunk unload, so getNode returns null on the client and before the tile is placed. Every side
 * connects through covered cables with a transparent color, and grid notifications and status
 * calls are ignored by default.
 */
package team.luxinfine.content.ae2.misc;

import appeng.api.AEApi;
import appeng.api.networking.GridNotification;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.util.AECableType;
import appeng.api.util.AEColor;
import appeng.api.util.DimensionalCoord;

import java.util.EnumSet;

import ml.luxinfine.helper.tiles.TileMachineBase;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class GridTile extends TileMachineBase implements IAETileEntity {

    /**
     * Subclasses return true to allow rotation.
     */
    public boolean supportedRotation() {
        return false;
    }

    @Override
    public boolean canUpdate() { return false; }

    @Override
    public ItemStack getMachineRepresentation() {
        // Null only when there is no world and either field_145854_h is null or field_145847_g is
        // negative.
        return field_145850_b == null && (field_145854_h == null || field_145847_g < 0) ? null : new ItemStack(func_145838_q(), 1, func_145832_p());
    }

    private IGridNode node;

    public IGridNode getNode() {
        return node;
    }

    @Override
    public void func_145829_t() {
        super.func_145829_t();
        // Only the server side joins a grid; the tile itself is the node's grid block.
        if (node == null && field_145850_b != null && !field_145850_b.field_72995_K) {
            // The node == null check stops a second call from creating a second node.
            node = AEApi.instance().createGridNode(this);
            node.updateState();
        }
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        destroyNode();
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        destroyNode();
    }

    /**
     * Nulling the field lets a later func_145829_t create a fresh node.
     */
    private void destroyNode() {
        if (node != null) {
            node.destroy();
            node = null;
        }
    }

    @Override
    public IGridNode getActionableNode() {
        return this.getNode();
    }

    @Override
    public boolean isWorldAccessible() {
        return field_145850_b != null;
    }

    @Override
    public DimensionalCoord getLocation() {
        return new DimensionalCoord(this);
    }

    @Override
    public AEColor getGridColor() {
        return AEColor.Transparent;
    }

    @Override
    public void onGridNotification(GridNotification gridNotification) {
    }

    @Override
    public void setNetworkStatus(IGrid iGrid, int i) {
    }

    @Override
    public EnumSet<ForgeDirection> getConnectableSides() {
        return EnumSet.allOf(ForgeDirection.class);
    }

    @Override
    public IGridHost getMachine() {
        return this;
    }

    /**
     * Does nothing here; TileExtendedPatternsEncoder overrides it to resync its active state.
     */
    @Override
    public void gridChanged() {
    }

    @Override
    public IGridNode getGridNode(ForgeDirection forgeDirection) {
        // The same node is returned for every side.
        return getNode();
    }

    @Override
    public AECableType getCableConnectionType(ForgeDirection forgeDirection) {
        return AECableType.COVERED;
    }

}
