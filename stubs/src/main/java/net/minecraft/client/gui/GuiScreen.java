// Stand-in for Minecraft's GuiScreen: buttons, size, key and mouse handling.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {
    /** Plumbing for tests: what isShiftKeyDown reports. */
    public static boolean shiftKeyDown;
    protected static RenderItem field_146296_j = new RenderItem();
    protected Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    public static boolean func_146272_n() { return shiftKeyDown; }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object b : field_146292_n) ((GuiButton) b).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    public void func_73876_c() {}

    protected void func_146284_a(GuiButton button) {}

    protected void func_73869_a(char c, int key) {
        // Minecraft also hands input focus back to the game here; this stub only closes the
        // screen.
        if (key == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (Object o : new ArrayList<Object>(field_146292_n)) {
            GuiButton b = (GuiButton) o;
            // Unlike Minecraft, no click sound plays and the pressed button is not remembered for
            // the mouse release.
            if (b.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(b);
        }
    }

    public void func_146281_b() {}

    /** Plumbing for tests: the button list. */
    public List buttons() { return field_146292_n; }


    /** Plumbing for tests: a mouse click as LWJGL input would deliver it. */
    public void click(int mouseX, int mouseY, int mouseButton) { func_73864_a(mouseX, mouseY, mouseButton); }
}
