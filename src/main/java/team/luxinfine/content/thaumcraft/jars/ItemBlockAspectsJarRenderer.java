package team.luxinfine.content.thaumcraft.jars;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.tiles.TileJarFillable;

/**
 * Draws a jar item: the block body, then the tile of the item's metadata filled with the aspect
 * and count from the stack's tag.
 */
public class ItemBlockAspectsJarRenderer implements IItemRenderer {
    private final Block block;
    private final TileJarFillable[] tiles;
    private final RenderBlocks renderBlocks = new RenderBlocks();

    public ItemBlockAspectsJarRenderer(Block block, TileJarFillable... tiles) {
        this.block = block;
        this.tiles = tiles;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // The metadata is clamped into the tile array, so a damage value past the end draws the
        // last tile. At least one tile is needed: with none, the index comes out as -1.
        int meta = MathHelper.func_76125_a(item.func_77960_j(), 0, tiles.length - 1);
        TileJarFillable jar = tiles[meta];
        NBTTagCompound tag = item.func_77978_p();
        // The tile is shared by every stack. An untagged stack resets it to no aspect and zero, so
        // the previous stack's contents never carry over.
        jar.aspect = tag == null ? null : Aspect.getAspect(tag.func_74779_i("aspect"));
        jar.amount = tag == null ? 0 : tag.func_74762_e("aspectCount");
        // The matrix push keeps the tile renderer's offset from leaking into later item drawing.
        GL11.glPushMatrix();
        renderBlocks.func_147800_a(block, meta, 1.0F);
        // The block renderer centres the jar on the origin; the tile renderer draws from a corner.
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(jar, -0.5D, -0.5D, -0.5D, 0.0F);
        GL11.glPopMatrix();
    }
}
