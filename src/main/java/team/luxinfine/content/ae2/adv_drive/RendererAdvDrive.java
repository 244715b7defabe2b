package team.luxinfine.content.ae2.adv_drive;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the drive block and, on its front, one light per occupied slot in the screen's 5 by 6
 * layout, coloured by the cell's status.
 */
public class RendererAdvDrive implements ISimpleBlockRenderingHandler {
    /**
     * Colours by cell status: 0 no status, 1 room left, 2 types full, 3 full.
     */
    private static final int[] STATUS_COLORS = {0x303030, 0x00FF00, 0xFFAA00, 0xFF0000};
    /**
     * Offset that puts the lights just in front of the face, so they are not drawn at the same
     * depth as the block's own face.
     */
    private static final double E = 0.001D;

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        Tessellator t = Tessellator.field_78398_a;
        // Metadata 3 puts the front on the south face, the side the inventory view shows. The
        // block is drawn around the origin, where the item renderer centres it.
        t.func_78382_b();
        renderer.func_147768_a(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(0, 3));
        renderer.func_147806_b(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(1, 3));
        renderer.func_147761_c(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(2, 3));
        renderer.func_147734_d(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(3, 3));
        renderer.func_147798_e(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(4, 3));
        renderer.func_147764_f(block, -0.5D, -0.5D, -0.5D, block.func_149691_a(5, 3));
        t.func_78381_a();
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The plain block is drawn first and the lights on top of it; true is returned even when
        // no light is drawn.
        renderer.func_147784_q(block, x, y, z);
        TileEntity te = world.func_147438_o(x, y, z);
        // Without a drive tile there is no status to show, so only the plain block is drawn.
        if (!(te instanceof TileAdvDrive)) return true;
        TileAdvDrive drive = (TileAdvDrive) te;
        Tessellator t = Tessellator.field_78398_a;
        // Full sky light and full block light, so the lights look equally bright whatever the
        // light around the block.
        t.func_78380_c(15 << 20 | 15 << 4);
        for (int slot = 0; slot < TileAdvDrive.SLOTS; slot++) {
            int status = drive.cellStatus[slot];
            // An empty slot (-1) gets no light.
            if (status < 0) continue;
            // A status above 3 takes the last colour.
            t.func_78378_d(STATUS_COLORS[Math.min(status, STATUS_COLORS.length - 1)]);
            // Slot y*5+x sits in column x and row y, counted from the top as in the screen.
            double u0 = (2 + (slot % 5) * 2.4D + 0.4D) / 16, u1 = u0 + 1.6D / 16;
            // Slot 0 covers u 2.4/16 to 4/16 and v 13.1/16 to 14.6/16; slot 29 (column 4, row 5)
            // covers u 12/16 to 13.6/16 and v about 1.43/16 to 2.93/16.
            double v1 = (15 - (slot / 5) * (14 / 6D) - 0.4D) / 16, v0 = v1 - 1.5D / 16;
            int face = drive.getRotation();
            vertex(t, face, x, y, z, u0, v0);
            vertex(t, face, x, y, z, u1, v0);
            vertex(t, face, x, y, z, u1, v1);
            vertex(t, face, x, y, z, u0, v1);
        }
        return true;
    }

    /**
     * Places a point given across (u) and up (v) the face, seen from outside, just in front of
     * that face.
     */
    private static void vertex(Tessellator t, int face, int x, int y, int z, double u, double v) {
        // Faces follow the Forge side order: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east; any
        // other value is drawn as east. On every side face, u runs to the right of someone looking
        // at that face.
        switch (face) {
            case 0: t.func_78377_a(x + u, y - E, z + v); break;
            case 1: t.func_78377_a(x + u, y + 1 + E, z + 1 - v); break;
            case 2: t.func_78377_a(x + 1 - u, y + v, z - E); break;
            case 3: t.func_78377_a(x + u, y + v, z + 1 + E); break;
            case 4: t.func_78377_a(x - E, y + v, z + u); break;
            default: t.func_78377_a(x + 1 + E, y + v, z + 1 - u); break;
        }
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return BlockAdvDrive.renderID;
    }
}
