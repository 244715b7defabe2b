// Stand-in for CoFHCore TabAugment: the augment tab, its slot grid sized by the number of augment slots.
package cofh.core.gui.element;

import cofh.lib.gui.GuiBase;
import cofh.lib.gui.container.IAugmentableContainer;
import cofh.lib.gui.element.TabBase;
import cofh.lib.render.RenderHelper;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Only the background and slot grid are drawn in this stub, while CoFHCore's tab also draws its
 * icon and title, moves the augment slots into the grid when it opens and moves them out of view
 * when it closes.
 */
public class TabAugment extends TabBase {
    public static ResourceLocation GRID_TEXTURE = new ResourceLocation("cofh:textures/gui/elements/Slot_Grid_Augment.png");
    IAugmentableContainer myContainer;
    private int numAugments;
    private int slotsBorderX1 = 18, slotsBorderX2 = 78, slotsBorderY1 = 20, slotsBorderY2 = 44;

    public TabAugment(GuiBase gui, IAugmentableContainer container) {
        super(gui, 1);
        backgroundColor = 0x089e4c;
        maxHeight = 92;
        maxWidth = 116;
        myContainer = container;
        numAugments = container.getAugmentSlots().length;
        switch (numAugments) {
            case 4:
                slotsBorderX1 += 9;
                slotsBorderX2 -= 9;
            case 5:
            case 6:
                slotsBorderY2 += 18;
        }
    }

    protected void drawBackground() {
        float r = (backgroundColor >> 16 & 255) / 255F, g = (backgroundColor >> 8 & 255) / 255F, b = (backgroundColor & 255) / 255F;
        int x = side == 0 ? posX - currentWidth : posX, w = currentWidth, h = currentHeight;
        GL11.glColor3f(r, g, b);
        RenderHelper.bindTexture(side == 0 ? DEFAULT_TEXTURE_LEFT : DEFAULT_TEXTURE_RIGHT);
        gui.func_73729_b(x, posY + 4, 0, 256 - h + 4, 4, h - 4);
        gui.func_73729_b(x + 4, posY, 256 - w + 4, 0, w - 4, 4);
        gui.func_73729_b(x, posY, 0, 0, 4, 4);
        gui.func_73729_b(x + 4, posY + 4, 256 - w + 4, 256 - h + 4, w - 4, h - 4);
        GL11.glColor3f(1, 1, 1);
        if (!isFullyOpened()) return;
        x += side == 0 ? 4 : 2;
        GL11.glColor3f(r * 0.6F, g * 0.6F, b * 0.6F);
        gui.func_73729_b(x + slotsBorderX1, posY + slotsBorderY1, 16, 20, slotsBorderX2 - slotsBorderX1, slotsBorderY2 - slotsBorderY1);
        GL11.glColor3f(1, 1, 1);
        RenderHelper.bindTexture(GRID_TEXTURE);
        int perRow = numAugments == 4 ? 2 : 3;
        for (int i = 0; i < numAugments; i += perRow)
            gui.drawSizedTexturedModalRect(x + slotsBorderX1 + 3, posY + slotsBorderY1 + 3 + 18 * (i / perRow), 0, 0, 18 * Math.min(perRow, numAugments - i), 18, 96, 32);
    }
}
