// Stand-in for Minecraft's RenderBlocks: block faces as Tessellator quads with the icons' UVs.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    // Per side, four corners as x,y,z,u,v picks (0 min, 1 max), in vanilla's vertex order.
    private static final String[] FACES = {"00101 00000 10010 10111", "11111 11010 01000 01101", "01010 11000 10001 00011",
        "01100 00101 10111 11110", "01110 01000 00001 00111", "10101 10011 11010 11100"};
    public IBlockAccess field_147845_a;
    public IIcon field_147840_d;
    public double field_147859_h, field_147861_i = 1, field_147855_j, field_147857_k = 1, field_147851_l, field_147853_m = 1;

    public RenderBlocks() {}
    public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

    public void func_147757_a(IIcon icon) { field_147840_d = icon; }
    public void func_147771_a() { field_147840_d = null; }

    public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_147859_h = minX; field_147855_j = minY; field_147851_l = minZ;
        field_147861_i = maxX; field_147857_k = maxY; field_147853_m = maxZ;
    }

    public IIcon func_147793_a(Block block, IBlockAccess world, int x, int y, int z, int side) {
        if (field_147840_d != null) return field_147840_d;
        // A null icon is returned as it is and its face is skipped, whereas Minecraft substitutes
        // the missing-texture icon.
        return world == null ? block.func_149691_a(side, 0) : block.func_149673_e(world, x, y, z, side);
    }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        // Every side is drawn, with none of the culling, colour multiplier or ambient occlusion of
        // Minecraft's standard block path.
        for (int side = 0; side < 6; side++) face(side, x, y, z, func_147793_a(block, field_147845_a, x, y, z, side));
        return true;
    }

    // Item form of a block: a registered custom renderer draws it, as FML arranges, else its six faces.
    public void func_147800_a(Block block, int meta, float brightness) {
        cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler h = cpw.mods.fml.client.registry.RenderingRegistry.getBlockHandler(block.func_149645_b());
        if (h != null) { h.renderInventoryBlock(block, meta, block.func_149645_b(), this); return; }
        // Other render types become six faces in the current bounds, whereas Minecraft sets the
        // bounds from the block and draws each type its own way.
        for (int side = 0; side < 6; side++) face(side, -0.5, -0.5, -0.5, block.func_149691_a(side, meta));
    }

    public void func_147768_a(Block b, double x, double y, double z, IIcon icon) { face(0, x, y, z, icon); }
    public void func_147806_b(Block b, double x, double y, double z, IIcon icon) { face(1, x, y, z, icon); }
    public void func_147761_c(Block b, double x, double y, double z, IIcon icon) { face(2, x, y, z, icon); }
    public void func_147734_d(Block b, double x, double y, double z, IIcon icon) { face(3, x, y, z, icon); }
    public void func_147798_e(Block b, double x, double y, double z, IIcon icon) { face(4, x, y, z, icon); }
    public void func_147764_f(Block b, double x, double y, double z, IIcon icon) { face(5, x, y, z, icon); }

    private void face(int side, double x, double y, double z, IIcon icon) {
        if (icon == null) return;
        double[][] p = {{x + field_147859_h, x + field_147861_i}, {y + field_147855_j, y + field_147857_k}, {z + field_147851_l, z + field_147853_m}};
        // Texture span from the render bounds: x/z across, the flipped height down the sides.
        double[] a = side < 4 ? new double[]{field_147859_h, field_147861_i} : new double[]{field_147851_l, field_147853_m};
        double[] b = side < 2 ? new double[]{field_147851_l, field_147853_m} : new double[]{1 - field_147857_k, 1 - field_147855_j};
        float u0 = icon.func_94209_e(), du = icon.func_94212_f() - u0, v0 = icon.func_94206_g(), dv = icon.func_94210_h() - v0;
        for (String c : FACES[side].split(" "))
            Tessellator.field_78398_a.func_78374_a(p[0][c.charAt(0) - '0'], p[1][c.charAt(1) - '0'], p[2][c.charAt(2) - '0'],
                u0 + du * a[c.charAt(3) - '0'], v0 + dv * b[c.charAt(4) - '0']);
    }
}
