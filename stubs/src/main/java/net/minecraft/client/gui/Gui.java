// Stand-in for Minecraft's Gui: textured and gradient rectangles drawn through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
    protected float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int w, int h) { drawQuad(x, y, u, v, w, h, 256, 256); }

    /** Plumbing shared with stand-in screens that draw from textures of other sizes. */
    protected void drawQuad(int x, int y, int u, int v, int w, int h, float texW, float texH) {
        float du = 1 / texW, dv = 1 / texH;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + h, field_73735_i, u * du, (v + h) * dv);
        t.func_78374_a(x + w, y + h, field_73735_i, (u + w) * du, (v + h) * dv);
        t.func_78374_a(x + w, y, field_73735_i, (u + w) * du, v * dv);
        t.func_78374_a(x, y, field_73735_i, u * du, v * dv);
        t.func_78381_a();
    }

    /**
     * Only feeds the Tessellator, while Minecraft's version also turns off texturing and alpha
     * test and turns on blending and smooth shading around the draw.
     */
    protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78384_a(colorTop & 0xFFFFFF, colorTop >>> 24);
        t.func_78377_a(right, top, field_73735_i);
        t.func_78377_a(left, top, field_73735_i);
        t.func_78384_a(colorBottom & 0xFFFFFF, colorBottom >>> 24);
        t.func_78377_a(left, bottom, field_73735_i);
        t.func_78377_a(right, bottom, field_73735_i);
        t.func_78381_a();
    }
}
