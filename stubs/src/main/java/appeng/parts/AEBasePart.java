// Stand-in for AE2 AEBasePart: a part with its own grid node (joined to its host's cable node).
package appeng.parts;

import appeng.api.config.Upgrades;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.security.IActionHost;
import appeng.api.parts.*;
import appeng.api.util.*;
import appeng.me.helpers.*;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class AEBasePart implements IPart, IGridProxyable, IActionHost, IUpgradeableHost {
    protected final AENetworkProxy proxy;
    protected final ItemStack is;
    protected IPartHost host;
    protected TileEntity tile;
    protected ForgeDirection side = ForgeDirection.UNKNOWN;

    public AEBasePart(ItemStack is) {
        this.is = is;
        // Every part's node is world-accessible here; AE2 makes only cable parts' nodes
        // world-accessible.
        proxy = new AENetworkProxy(this, "part", is, true);
        proxy.setValidSides(EnumSet.noneOf(ForgeDirection.class));
    }

    public ItemStack getItemStack(PartItemStack type) {
        if (type != PartItemStack.Network || is == null) return is;
        ItemStack c = is.func_77946_l();
        c.func_77982_d(null);
        return c;
    }
    public IPartHost getHost() { return host; }
    public ForgeDirection getSide() { return side; }
    public TileEntity getTile() { return tile; }
    public AENetworkProxy getProxy() { return proxy; }
    public IGridNode getGridNode() { return proxy.getNode(); }
    public IGridNode getGridNode(ForgeDirection dir) { return proxy.getNode(); }
    public IGridNode getActionableNode() { return proxy.getNode(); }
    public AECableType getCableConnectionType(ForgeDirection dir) { return AECableType.GLASS; }
    /**
     * Does nothing; AE2's part drops its item and removes itself from the host.
     */
    public void securityBreak() {}
    public DimensionalCoord getLocation() { return tile == null ? null : new DimensionalCoord(tile); }
    public void gridChanged() {}
    public IConfigManager getConfigManager() { return null; }
    public IInventory getInventoryByName(String name) { return null; }
    public int getInstalledUpgrades(Upgrades u) { return 0; }

    public void setPartHostInfo(ForgeDirection side, IPartHost host, TileEntity tile) { this.side = side; this.host = host; this.tile = tile; }
    public void addToWorld() { proxy.onReady(); }
    public void removeFromWorld() { proxy.invalidate(); }
    /**
     * Goes straight to onPartActivate; AE2 first lets a memory card in the player's hand act on
     * the part.
     */
    public boolean onActivate(EntityPlayer player, Vec3 pos) { return onPartActivate(player, pos); }
    public boolean onPartActivate(EntityPlayer player, Vec3 pos) { return false; }
    public void randomDisplayTick(World world, int x, int y, int z, Random r) {}
    public boolean canConnectRedstone() { return false; }
    public int isProvidingStrongPower() { return 0; }
    public int isProvidingWeakPower() { return 0; }
    public void writeToNBT(NBTTagCompound data) { if (getConfigManager() != null) getConfigManager().writeToNBT(data); }
    public void readFromNBT(NBTTagCompound data) { if (getConfigManager() != null) getConfigManager().readFromNBT(data); }
    public void writeToStream(ByteBuf data) {}
    public boolean readFromStream(ByteBuf data) { return false; }
    public void getBoxes(IPartCollisionHelper bch) {}
    public void renderInventory(IPartRenderHelper rh, RenderBlocks renderer) {}
    public void renderStatic(int x, int y, int z, IPartRenderHelper rh, RenderBlocks renderer) {}
    public void renderDynamic(double x, double y, double z, IPartRenderHelper rh, RenderBlocks renderer) {}
    public void getDrops(List<ItemStack> drops, boolean wrenched) {}
}
