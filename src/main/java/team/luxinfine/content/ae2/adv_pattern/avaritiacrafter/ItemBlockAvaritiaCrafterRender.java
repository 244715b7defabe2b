package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import ml.luxinfine.helper.render.ObjRender;
import ml.luxinfine.helper.render.world.ICustomRendererTile;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import team.luxinfine.content.ae2.misc.render.HollowTileRenderer;

/**
 * Item renderer of the autocrafter. RENDER_INFO holds one entry per model group, in group order,
 * with the texture that group is drawn with; the tile renders the same groups in the world.
 */
public class ItemBlockAvaritiaCrafterRender implements IItemRenderer {
    /**
     * Shares one model with the placed tile, so both draw the same groups.
     */
    public static final ObjRender MODEL = HollowTileRenderer.MODEL;
    public static final ICustomRendererTile.RenderInfo[] RENDER_INFO = {
            new ICustomRendererTile.RenderInfo("Frame", new ResourceLocation("luxinfineitems:textures/blocks/ExtremeAEAutocraft/Frame.png")),
            new ICustomRendererTile.RenderInfo("Core", new ResourceLocation("luxinfineitems:textures/blocks/ExtremeAEAutocraft/Core.png"))
    };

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
        // The push and pop keep the translation out of the caller's matrix.
        GL11.glPushMatrix();
        // Entity and inventory views are centred on the origin; the model spans the unit cube.
        if (type != ItemRenderType.EQUIPPED && type != ItemRenderType.EQUIPPED_FIRST_PERSON)
            GL11.glTranslated(-0.5D, -0.5D, -0.5D);
        for (int part = 0; part < RENDER_INFO.length; part++) {
            // Each group's texture is bound before that group is drawn.
            Minecraft.func_71410_x().field_71446_o.func_110577_a(RENDER_INFO[part].texture);
            GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, MODEL.groupObjects[part].getVertexCount());
        }
        GL11.glPopMatrix();
    }
}
