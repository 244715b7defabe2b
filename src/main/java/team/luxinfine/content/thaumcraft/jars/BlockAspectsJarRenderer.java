/*
 * Renders a jar block, in the world and as an item, as one box sized to the jar, taking its top,
 * side and bottom icons from the functions given for its metadata. Both paths go through
 * renderJar, which narrows the shared renderer's bounds for the draw and then sets them back to a
 * full cube.
 */
package team.luxinfine.content.thaumcraft.jars;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import java.util.function.IntFunction;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Draws a jar's glass body in the selection box the jar blocks use, with the top, side and bottom
 * icons the functions give for the block's metadata.
 */
public class BlockAspectsJarRenderer implements ISimpleBlockRenderingHandler {
    private final int renderId;
    /**
     * Each function maps metadata to the icon of that face; the four side faces share one icon.
     */
    private final IntFunction<IIcon> top, side, bottom;

    public BlockAspectsJarRenderer(int renderId, IntFunction<IIcon> top, IntFunction<IIcon> side, IntFunction<IIcon> bottom) {
        this.renderId = renderId;
        this.top = top;
        this.side = side;
        this.bottom = bottom;
    }

    private void renderJar(Block block, int meta, double x, double y, double z, RenderBlocks renderer) {
        // 3/16 to 13/16 across and 12/16 high, as the blocks' selection box.
        renderer.func_147782_a(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.75D, 0.8125D);
        IIcon sideIcon = side.apply(meta);
        renderer.func_147768_a(block, x, y, z, bottom.apply(meta));
        renderer.func_147806_b(block, x, y, z, top.apply(meta));
        renderer.func_147761_c(block, x, y, z, sideIcon);
        renderer.func_147734_d(block, x, y, z, sideIcon);
        renderer.func_147798_e(block, x, y, z, sideIcon);
        renderer.func_147764_f(block, x, y, z, sideIcon);
        // The renderer is shared, so its bounds go back to the full block for later blocks.
        renderer.func_147782_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        // Moves the jar so the item view is centred on the origin, and undoes it after drawing.
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        Tessellator.field_78398_a.func_78382_b();
        renderJar(block, metadata, 0, 0, 0, renderer);
        Tessellator.field_78398_a.func_78381_a();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The world block's metadata picks the icons, so each variant draws with its own textures.
        renderJar(block, world.func_72805_g(x, y, z), x, y, z, renderer);
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return renderId;
    }
}
