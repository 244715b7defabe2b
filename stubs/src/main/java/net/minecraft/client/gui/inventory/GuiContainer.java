// Stand-in for Minecraft's GuiContainer: a screen over a container, drawing its slots.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
    protected static final ResourceLocation field_147001_a = new ResourceLocation("textures/gui/container/inventory.png");
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    public Container field_147002_h;
    private Slot field_147006_u;

    public GuiContainer(Container container) { field_147002_h = container; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        RenderHelper.func_74520_c();
        GL11.glPushMatrix();
        GL11.glTranslatef(field_147003_i, field_147009_r, 0);
        GL11.glColor4f(1, 1, 1, 1);
        field_147006_u = null;
        // Hovered slots get no highlight here, and Minecraft's tooltip and held-stack drawing are
        // left out.
        for (Object o : field_147002_h.field_75151_b) {
            Slot s = (Slot) o;
            func_146977_a(s);
            int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
            if (x >= s.field_75223_e - 1 && x < s.field_75223_e + 17 && y >= s.field_75221_f - 1 && y < s.field_75221_f + 17) field_147006_u = s;
        }
        RenderHelper.func_74518_a();
        func_146979_b(mouseX, mouseY);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    protected void func_146977_a(Slot slot) {
        ItemStack stack = slot.func_75211_c();
        if (stack == null) return;
        field_73735_i = 100F;
        field_146296_j.field_77023_b = 100F;
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), stack, slot.field_75223_e, slot.field_75221_f);
        field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), stack, slot.field_75223_e, slot.field_75221_f, null);
        field_146296_j.field_77023_b = 0F;
        field_73735_i = 0F;
    }

    @Override
    protected void func_73869_a(char c, int key) {
        // Minecraft reads the inventory key from the key bindings rather than fixing it at 18.
        if (key == 1 || key == 18) {
            EntityPlayer p = field_146297_k.field_71439_g;
            if (p != null) p.field_71070_bA = p.field_71069_bz;
            field_146297_k.func_147108_a(null);
        }
        func_146983_a(key);
    }

    protected boolean func_146983_a(int key) {
        EntityPlayer p = field_146297_k.field_71439_g;
        if (p == null || p.field_71071_by.func_70445_o() != null || field_147006_u == null || key < 2 || key > 10) return false;
        // Hotbar keys are fixed at 2 to 10, and the click goes straight to the container rather
        // than through the player controller as in Minecraft.
        field_147002_h.func_75144_a(field_147002_h.field_75151_b.indexOf(field_147006_u), key - 2, 2, p);
        return true;
    }

    @Override
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
