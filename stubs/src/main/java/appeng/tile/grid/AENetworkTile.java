// Stand-in for AE2 AENetworkTile: a tile with an AENetworkProxy and @TileEvent stream/NBT handlers.
package appeng.tile.grid;

import appeng.api.networking.IGridNode;
import appeng.api.networking.security.IActionHost;
import appeng.api.util.*;
import appeng.me.helpers.*;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class AENetworkTile extends TileEntity implements IActionHost, IGridProxyable {
    protected final AENetworkProxy gridProxy = new AENetworkProxy(this, "proxy", getItemFromTile(this), true);

    public AENetworkProxy getProxy() { return gridProxy; }
    protected ItemStack getItemFromTile(Object obj) { return null; }

    /** Runs the @TileEvent(type) methods of this class and its superclasses with arg; true if any returned true. */
    protected boolean fire(TileEventType type, Object arg) {
        boolean any = false;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = getClass(); c != TileEntity.class; c = c.getSuperclass()) chain.add(0, c);
        for (Class<?> c : chain)
            for (Method m : c.getDeclaredMethods()) {
                TileEvent ev = m.getAnnotation(TileEvent.class);
                if (ev == null || ev.value() != type) continue;
                try {
                    m.setAccessible(true);
                    any |= Boolean.TRUE.equals(m.invoke(this, arg));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("TileEvent " + m, e);
                }
            }
        return any;
    }

    @Override public void func_145841_b(NBTTagCompound data) { super.func_145841_b(data); fire(TileEventType.WORLD_NBT_WRITE, data); }
    @Override public void func_145839_a(NBTTagCompound data) { super.func_145839_a(data); fire(TileEventType.WORLD_NBT_READ, data); }

    /**
     * A packet is built even when no stream bytes were written, while AE2's base tile returns no
     * description packet in that case.
     */
    @Override public Packet func_145844_m() {
        ByteBuf buf = Unpooled.buffer();
        fire(TileEventType.NETWORK_WRITE, buf);
        byte[] b = new byte[buf.readableBytes()];
        buf.readBytes(b);
        NBTTagCompound t = new NBTTagCompound();
        t.func_74773_a("X", b);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 64, t);
    }
    @Override public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        if (pkt.func_148857_g() != null && fire(TileEventType.NETWORK_READ, Unpooled.wrappedBuffer(pkt.func_148857_g().func_74770_j("X"))) && field_145850_b != null)
            field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d, field_145849_e);
    }
    public void markForUpdate() { if (field_145850_b != null) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e); }

    @Override public void func_145829_t() { super.func_145829_t(); if (field_145850_b != null && !field_145850_b.field_72995_K) gridProxy.onReady(); }
    @Override public void func_145843_s() { super.func_145843_s(); gridProxy.invalidate(); }
    @Override public void onChunkUnload() { super.onChunkUnload(); gridProxy.onChunkUnload(); }

    public IGridNode getGridNode(ForgeDirection dir) { return gridProxy.getNode(); }
    public AECableType getCableConnectionType(ForgeDirection dir) { return AECableType.SMART; }
    /**
     * Does nothing in this stub, while AE2's network tile breaks its own block, dropping it, on a
     * security break.
     */
    public void securityBreak() {}
    public IGridNode getActionableNode() { return gridProxy.getNode(); }
    public DimensionalCoord getLocation() { return new DimensionalCoord(this); }
    public void gridChanged() {}
}
