// Stand-in for CoFHLib GuiBase: a container screen that draws sized textured rects through the Tessellator.
package cofh.lib.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.inventory.Container;

public class GuiBase extends GuiContainer {
    public GuiBase(Container container) {
        super(container);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}

    public void drawSizedTexturedModalRect(int x, int y, int u, int v, int width, int height, float texW, float texH) {
        float du = 1 / texW, dv = 1 / texH;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + height, field_73735_i, u * du, (v + height) * dv);
        t.func_78374_a(x + width, y + height, field_73735_i, (u + width) * du, (v + height) * dv);
        t.func_78374_a(x + width, y, field_73735_i, (u + width) * du, v * dv);
        t.func_78374_a(x, y, field_73735_i, u * du, v * dv);
        t.func_78381_a();
    }
}
