/*
 * Draws an encoded extended pattern's first readable output in place of the pattern's own icon.
 * handleRenderType takes over only for inventory rendering, only while the static GuiInventory
 * check passes and only when the pattern has an output; otherwise the default icon stays.
 * renderItem then draws that output stack, saving GL state before and restoring it after.
 */
package team.luxinfine.content.ae2.adv_pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class EncodedExtendedPatternRenderer implements IItemRenderer {
    private static final RenderItem ri = new RenderItem();
    /**
     * Set while an output is being drawn. If that output is itself an encoded pattern,
     * handleRenderType declines, so the renderer does not call itself without end.
     */
    private static boolean recursive = false;

    /**
     * Returns the first entry of the "out" list that reads as a stack, with its size forced to 1
     * on the stack built from the tag. Returns null when there is no tag or no readable entry.
     */
    private static ItemStack getOutput(ItemStack pattern) {
        if(pattern.field_77990_d == null) {
            return null;
        } else {
            NBTTagList outputs = pattern.field_77990_d.func_150295_c("out", 10);
            for(int i=0;i<outputs.func_74745_c();i++) {
                ItemStack is = ItemStack.func_77949_a(outputs.func_150305_b(i));
                if(is != null) {
                    is.field_77994_a = 1;
                    return is;
                }
            }
            return null;
        }
    }

    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        if(!recursive && type == ItemRenderType.INVENTORY && GuiInventory.func_146272_n()) {
            return getOutput(item) != null;
        } else {
            return false;
        }
    }

    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }

    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        try {
            recursive = true;

            // Saves the enable and color-buffer state so the lighting switched on for the item
            // does not leak into later drawing.
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
            RenderHelper.func_74520_c();

            Minecraft mc = Minecraft.func_71410_x();
            ri.func_82406_b(mc.field_71466_p, mc.func_110434_K(), getOutput(item), 0, 0);

            RenderHelper.func_74518_a();
            GL11.glPopAttrib();
        } finally {
            // Reset in finally so a failure while drawing does not leave later calls declined.
            recursive = false;
        }
    }
}
