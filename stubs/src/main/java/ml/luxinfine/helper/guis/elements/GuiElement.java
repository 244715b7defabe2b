// Stand-in for the helper library's GUI element base: a rectangle (relative to the GUI) that draws, clicks and gives hover tips.
package ml.luxinfine.helper.guis.elements;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

public abstract class GuiElement {
    public int x, y;
    protected int width, height;
    protected Consumer<List<String>> tips;

    protected GuiElement(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }

    public GuiElement onHoverTipsEvent(Consumer<List<String>> tips) { this.tips = tips; return this; }

    public boolean isHovered(int mouseX, int mouseY) { return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height; }

    public void addHoverTips(List<String> list) { if (tips != null) tips.accept(list); }

    public abstract void draw(int mouseX, int mouseY, float partialTicks);

    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {}

    protected static void bind(ResourceLocation texture) { if (texture != null) Minecraft.func_71410_x().field_71446_o.func_110577_a(texture); }

    /** Draws a textured quad at GUI coordinates (x, y) from (u, v) of a texW x texH sheet. */
    protected static void drawQuad(int x, int y, int u, int v, int w, int h, int texW, int texH) {
        if (w <= 0 || h <= 0) return;
        float fu = 1F / texW, fv = 1F / texH;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + h, 0, u * fu, (v + h) * fv);
        t.func_78374_a(x + w, y + h, 0, (u + w) * fu, (v + h) * fv);
        t.func_78374_a(x + w, y, 0, (u + w) * fu, v * fv);
        t.func_78374_a(x, y, 0, u * fu, v * fv);
        t.func_78381_a();
    }
}
