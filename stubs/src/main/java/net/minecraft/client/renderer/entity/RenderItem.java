// Stand-in for Minecraft's RenderItem: records the stacks drawn in GUIs, running Forge item renderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.*;
import org.lwjgl.opengl.GL11;

public class RenderItem {
    /** Every stack drawn into a GUI since the last Tessellator.reset() (the custom renderer, if any, ran as well). */
    public static final List<ItemStack> drawn = new ArrayList<>();
    public float field_77023_b;
    private final RenderBlocks renderBlocks = new RenderBlocks();

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) { func_77015_a(font, textures, stack, x, y); }

    public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack == null) return;
        drawn.add(stack);
        IItemRenderer r = MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.INVENTORY);
        // With no custom renderer nothing is drawn, whereas Minecraft draws the item icon or block
        // model and any enchantment glint.
        if (r == null) return;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, field_77023_b);
        r.renderItem(IItemRenderer.ItemRenderType.INVENTORY, stack, renderBlocks);
        GL11.glPopMatrix();
    }

    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
        if (stack != null && (stack.field_77994_a > 1 || text != null)) {
            String s = text == null ? String.valueOf(stack.field_77994_a) : text;
            // Minecraft also draws a durability bar here.
            font.func_78261_a(s, x + 19 - 2 - font.func_78256_a(s), y + 6 + 3, 16777215);
        }
    }
}
