// Stand-in for AE2 TileCableBus: part host with a centre cable; parts travel to the client copy in the description packet.
package appeng.tile.networking;

import appeng.api.AEApi;
import appeng.api.networking.*;
import appeng.api.parts.*;
import appeng.api.util.AECableType;
import appeng.block.networking.BlockCableBus;
import appeng.client.render.BusRenderHelper;
import appeng.parts.networking.PartCable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileCableBus extends TileEntity implements IPartHost, IGridHost {
    public static final Block BLOCK = new BlockCableBus();
    private final IPart[] parts = new IPart[7];

    static {
        Block.register("appliedenergistics2:tile.BlockCableBus", BLOCK);
        TileEntity.func_145826_a(TileCableBus.class, "appliedenergistics2:BlockCableBus");
    }

    public TileCableBus() { attach(ForgeDirection.UNKNOWN, new PartCable()); }

    /** AE's bus placement: onto the part host clicked, else into a new part host next to the clicked face. */
    public static boolean placeBus(ItemStack is, int x, int y, int z, int side, EntityPlayer player, World w) {
        if (w.field_72995_K || is == null || !(is.func_77973_b() instanceof IPartItem)) return false;
        ForgeDirection d = ForgeDirection.getOrientation(side);
        TileEntity te = w.func_147438_o(x, y, z);
        if (te instanceof TileCableBus && ((TileCableBus) te).addPart(is, d)) return true;
        int nx = x + d.offsetX, ny = y + d.offsetY, nz = z + d.offsetZ;
        te = w.func_147438_o(nx, ny, nz);
        if (!(te instanceof TileCableBus)) {
            // Only an air block counts as room for a new host in this stub, while AE2's placement
            // also builds into replaceable blocks such as tall grass.
            if (!w.func_147437_c(nx, ny, nz)) return false;
            w.func_147465_d(nx, ny, nz, BLOCK, 0, 3);
            te = w.func_147438_o(nx, ny, nz);
        }
        return te instanceof TileCableBus && ((TileCableBus) te).addPart(is, d.getOpposite());
    }

    private void attach(ForgeDirection d, IPart p) {
        parts[d.ordinal()] = p;
        if (p != null) p.setPartHostInfo(d, this, this);
    }

    private boolean server() { return field_145850_b != null && !field_145850_b.field_72995_K; }

    public boolean addPart(ItemStack is, ForgeDirection d) {
        // UNKNOWN is always refused in this stub, so no cable can be added this way, while AE2's
        // host accepts a cable item into an empty centre slot.
        if (d == ForgeDirection.UNKNOWN || parts[d.ordinal()] != null || !(is.func_77973_b() instanceof IPartItem)) return false;
        ItemStack one = is.func_77946_l();
        one.field_77994_a = 1;
        IPart p = ((IPartItem) is.func_77973_b()).createPartFromItemStack(one);
        if (p == null) return false;
        // The held stack shrinks even for a player in creative mode, unlike AE2's placement, which
        // leaves a creative player's stack alone.
        is.field_77994_a--;
        attach(d, p);
        if (server()) join(p);
        markForUpdate();
        return true;
    }

    private void join(IPart p) {
        p.addToWorld();
        IGridNode cable = getCable().getGridNode(), n = p.getGridNode();
        if (cable != null && n != null) AEApi.instance().createGridConnection(cable, n);
        updateCableSides();
    }

    private void updateCableSides() {
        EnumSet<ForgeDirection> s = EnumSet.noneOf(ForgeDirection.class);
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) if (parts[d.ordinal()] == null) s.add(d);
        getCable().getProxy().setValidSides(s);
    }

    public PartCable getCable() { return (PartCable) parts[6]; }
    public IPart getPart(ForgeDirection side) { return parts[side.ordinal()]; }
    public TileEntity getTile() { return this; }
    public void markForUpdate() {
        if (field_145850_b == null) return;
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
    }

    public IGridNode getGridNode(ForgeDirection dir) { return getCable().getGridNode(); }
    /**
     * Always COVERED in this stub, while AE2's host reports the centre cable's own type, or none
     * when it has no cable.
     */
    public AECableType getCableConnectionType(ForgeDirection dir) { return AECableType.COVERED; }
    public void securityBreak() {}

    public int getStrongPower(ForgeDirection side) { IPart p = parts[side.ordinal()]; return p == null ? 0 : p.isProvidingStrongPower(); }
    public int getWeakPower(ForgeDirection side) { IPart p = parts[side.ordinal()]; return p == null ? 0 : p.isProvidingWeakPower(); }

    /** Renders every side part's static model through BusRenderHelper. */
    public void renderStatic(RenderBlocks rb) {
        // Only the six side slots are drawn in this stub, so the centre cable never renders, while
        // AE2's host also renders the part in the UNKNOWN slot.
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            IPart p = parts[d.ordinal()];
            if (p == null) continue;
            BusRenderHelper.INSTANCE.setOrientation(d);
            p.renderStatic(field_145851_c, field_145848_d, field_145849_e, BusRenderHelper.INSTANCE, rb);
        }
    }

    @Override public void func_145829_t() {
        super.func_145829_t();
        if (!server()) return;
        getCable().addToWorld();
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) if (parts[d.ordinal()] != null) join(parts[d.ordinal()]);
        updateCableSides();
    }
    @Override public void func_145843_s() { super.func_145843_s(); for (IPart p : parts) if (p != null) p.removeFromWorld(); }
    @Override public void onChunkUnload() { super.onChunkUnload(); for (IPart p : parts) if (p != null) p.removeFromWorld(); }

    /** Writes each side part as "p&lt;side&gt;" = {i: item, n: part NBT, d: stream bytes when stream}. */
    private NBTTagCompound writeParts(NBTTagCompound tag, boolean stream) {
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            IPart p = parts[d.ordinal()];
            if (p == null) continue;
            NBTTagCompound t = new NBTTagCompound(), n = new NBTTagCompound();
            t.func_74782_a("i", p.getItemStack(PartItemStack.World).func_77955_b(new NBTTagCompound()));
            p.writeToNBT(n);
            t.func_74782_a("n", n);
            if (stream) {
                ByteBuf b = Unpooled.buffer();
                p.writeToStream(b);
                byte[] bytes = new byte[b.readableBytes()];
                b.readBytes(bytes);
                t.func_74773_a("d", bytes);
            }
            tag.func_74782_a("p" + d.ordinal(), t);
        }
        return tag;
    }

    private boolean readParts(NBTTagCompound tag, boolean stream) {
        boolean changed = false;
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            IPart p = parts[d.ordinal()];
            if (!tag.func_74764_b("p" + d.ordinal())) {
                if (p != null) { parts[d.ordinal()] = null; p.removeFromWorld(); changed = true; }
                continue;
            }
            NBTTagCompound t = tag.func_74775_l("p" + d.ordinal());
            ItemStack is = ItemStack.func_77949_a(t.func_74775_l("i"));
            if (is == null || !(is.func_77973_b() instanceof IPartItem)) continue;
            if (p == null || !is.func_77969_a(p.getItemStack(PartItemStack.World))) {
                attach(d, p = ((IPartItem) is.func_77973_b()).createPartFromItemStack(is));
                changed = true;
                if (p == null) continue;
            }
            p.readFromNBT(t.func_74775_l("n"));
            if (stream) changed |= p.readFromStream(Unpooled.wrappedBuffer(t.func_74770_j("d")));
        }
        return changed;
    }

    /**
     * AE2 saves each part under "def:<side>" and "extra:<side>", so world data from AE2 is not
     * read by this stub's "p<side>" format.
     */
    @Override public void func_145841_b(NBTTagCompound tag) { super.func_145841_b(tag); writeParts(tag, false); }
    @Override public void func_145839_a(NBTTagCompound tag) { super.func_145839_a(tag); readParts(tag, false); }
    @Override public Packet func_145844_m() { return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 64, writeParts(new NBTTagCompound(), true)); }
    @Override public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        if (readParts(pkt.func_148857_g(), true) && field_145850_b != null) field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d, field_145849_e);
    }
}
