// Stand-in for CoFHLib GuiBase: a container screen that draws sized textured rects through the Tessellator.
package cofh.lib.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public class GuiBase extends GuiContainer {
    public GuiBase(Container container) {
        super(container);
    }

    /**
     * Draws nothing, unlike CoFHLib, which draws background and elements.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}

    public void drawSizedTexturedModalRect(int x, int y, int u, int v, int width, int height, float texW, float texH) {
        drawQuad(x, y, u, v, width, height, texW, texH);
    }
}
