// Stand-in for Minecraft World: maps of block, metadata and tile entity by position; a server world mirrors into its client world.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List field_72996_f = new ArrayList();
    public List field_147482_g = new ArrayList();
    /** Plumbing: the client world a server world mirrors into (set by the host). */
    public World clientWorld;
    /** Plumbing: particles spawned, as "name x y z". */
    public final List<String> particles = new ArrayList<>();
    private final NetworkManager clientNet = new NetworkManager(true);
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, TileEntity> tiles = new HashMap<>();
    private long time;

    public World(boolean isRemote) { field_72995_K = isRemote; }

    private static long key(int x, int y, int z) { return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF); }

    /** Stand-in plumbing: positions that receive a redstone signal. */
    public final java.util.Set<Long> powered = new java.util.HashSet<>();
    public void setPowered(int x, int y, int z, boolean on) { if (on) powered.add(key(x, y, z)); else powered.remove(key(x, y, z)); }
    /**
     * Reports only positions set through setPowered, while Minecraft works out the power that
     * neighbouring blocks give.
     */
    public boolean func_72864_z(int x, int y, int z) { return powered.contains(key(x, y, z)); }

    public Block func_147439_a(int x, int y, int z) { Block b = blocks.get(key(x, y, z)); return b == null ? Blocks.field_150350_a : b; }
    public int func_72805_g(int x, int y, int z) { Integer m = metas.get(key(x, y, z)); return m == null ? 0 : m; }
    public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }

    public TileEntity func_147438_o(int x, int y, int z) {
        TileEntity t = tiles.get(key(x, y, z));
        return t == null || t.func_145837_r() ? null : t;
    }

    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        if (block == Blocks.field_150350_a) { blocks.remove(k); metas.remove(k); }
        else { blocks.put(k, block); metas.put(k, meta); }
        if (!field_72995_K && old != block) old.func_149749_a(this, x, y, z, old, oldMeta);
        if (tiles.containsKey(k)) func_147475_p(x, y, z);
        if (!field_72995_K) block.func_149726_b(this, x, y, z);
        if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null) {
            TileEntity t = block.createTileEntity(this, meta);
            if (t != null) func_147455_a(x, y, z, t);
        }
        // The client gets the block and then the new tile's data, as a block change and its tile packet.
        if (clientWorld != null) { clientWorld.func_147465_d(x, y, z, block, meta, flags); func_147471_g(x, y, z); }
        if ((flags & 1) != 0) func_147459_d(x, y, z, block);
        return true;
    }

    /**
     * The flags are ignored, so neighbours are never notified here, while Minecraft notifies them
     * when bit 1 is set.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (func_147437_c(x, y, z)) return false;
        metas.put(key(x, y, z), meta);
        TileEntity t = func_147438_o(x, y, z);
        if (t != null) t.func_145836_u();
        if (clientWorld != null) clientWorld.func_72921_c(x, y, z, meta, flags);
        return true;
    }

    public void func_147455_a(int x, int y, int z, TileEntity t) {
        if (t == null) return;
        func_147475_p(x, y, z);
        t.func_145834_a(this);
        t.field_145851_c = x; t.field_145848_d = y; t.field_145849_e = z;
        t.func_145829_t();
        tiles.put(key(x, y, z), t);
        field_147482_g.add(t);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity t = tiles.remove(key(x, y, z));
        if (t != null) { t.func_145843_s(); field_147482_g.remove(t); }
    }

    public void func_147459_d(int x, int y, int z, Block from) {
        int[][] d = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] o : d) func_147439_a(x + o[0], y + o[1], z + o[2]).func_149695_a(this, x + o[0], y + o[1], z + o[2], from);
    }

    /** On a server world with a linked client world, hands the tile's description packet to the client tile. */
    public void func_147471_g(int x, int y, int z) {
        // Minecraft only marks the block here and sends the tile packet later over the network,
        // while this copies the tag and hands it to the client tile at once.
        if (field_72995_K || clientWorld == null) return;
        TileEntity st = func_147438_o(x, y, z), ct = clientWorld.func_147438_o(x, y, z);
        if (st == null || ct == null) return;
        Packet p = st.func_145844_m();
        if (p instanceof S35PacketUpdateTileEntity) {
            S35PacketUpdateTileEntity s = (S35PacketUpdateTileEntity) p;
            NBTTagCompound tag = s.func_148857_g() == null ? null : (NBTTagCompound) s.func_148857_g().func_74737_b();
            ct.onDataPacket(clientNet, new S35PacketUpdateTileEntity(s.func_148856_c(), s.func_148855_d(), s.func_148854_e(), s.func_148853_f(), tag));
        }
    }

    /**
     * Empty here, while Minecraft passes the range to each world listener to be redrawn.
     */
    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {}

    /**
     * Records only the name and position and ignores the velocity, while Minecraft passes all
     * seven values to its world listeners.
     */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) { particles.add(name + " " + x + " " + y + " " + z); }

    /**
     * Always adds and returns true, while Minecraft can refuse the spawn for an unloaded chunk or
     * a cancelled join event.
     */
    public boolean func_72838_d(Entity e) {
        e.field_70170_p = this;
        field_72996_f.add(e);
        return true;
    }

    public List func_72872_a(Class cls, AxisAlignedBB box) {
        List out = new ArrayList();
        for (Object o : field_72996_f) {
            Entity e = (Entity) o;
            if (cls.isInstance(e) && e.field_70121_D.func_72326_a(box)) out.add(e);
        }
        return out;
    }

    /** Ticks: updates every tile entity that can update and removes dead entities. */
    public void func_72939_s() {
        time++;
        for (Object o : new ArrayList(field_147482_g)) {
            TileEntity t = (TileEntity) o;
            if (!t.func_145837_r() && t.func_145830_o() && t.canUpdate()) t.func_145845_h();
        }
        // Entities are never updated here, only dropped once dead, while Minecraft also ticks each
        // loaded entity.
        field_72996_f.removeIf(e -> ((Entity) e).field_70128_L);
    }

}
