// Stand-in for Minecraft's GuiButton: a clickable rectangle with a label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
    public int field_146120_f, field_146121_g, field_146128_h, field_146129_i, field_146127_k;
    public String field_146126_j;
    public boolean field_146124_l = true, field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id; field_146128_h = x; field_146129_i = y;
        field_146120_f = width; field_146121_g = height; field_146126_j = text;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
            && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
        mc.field_71446_o.func_110577_a(field_146122_a);
        int v = 46 + (!field_146124_l ? 0 : field_146123_n ? 2 : 1) * 20;
        func_73729_b(field_146128_h, field_146129_i, 0, v, field_146120_f / 2, field_146121_g);
        func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2, v, field_146120_f / 2, field_146121_g);
        FontRenderer f = mc.field_71466_p;
        // The label colour is fixed here, whereas Minecraft draws disabled labels grey and hovered
        // ones yellow.
        f.func_78261_a(field_146126_j, field_146128_h + (field_146120_f - f.func_78256_a(field_146126_j)) / 2, field_146129_i + (field_146121_g - 8) / 2, 14737632);
    }
}
