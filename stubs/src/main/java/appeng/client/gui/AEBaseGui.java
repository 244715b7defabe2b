// Stand-in for AE2 AEBaseGui: GuiContainer whose layers call drawFG/drawBG.
package appeng.client.gui;

import net.minecraft.inventory.Container;

public abstract class AEBaseGui extends net.minecraft.client.gui.inventory.GuiContainer {
    public AEBaseGui(Container container) { super(container); }

    public abstract void drawFG(int offsetX, int offsetY, int mouseX, int mouseY);
    public abstract void drawBG(int offsetX, int offsetY, int mouseX, int mouseY);

    @Override protected final void func_146979_b(int mouseX, int mouseY) { drawFG(field_147003_i, field_147009_r, mouseX, mouseY); }
    @Override protected final void func_146976_a(float partialTicks, int mouseX, int mouseY) { drawBG(field_147003_i, field_147009_r, mouseX, mouseY); }
    protected void bindTexture(String file) { field_146297_k.field_71446_o.func_110577_a(new net.minecraft.util.ResourceLocation("appliedenergistics2", "textures/guis/" + file)); }

    // The step a quantity button shows on its label, such as "+100" or "-10".
    protected int getQty(net.minecraft.client.gui.GuiButton btn) {
        try { return Integer.parseInt(btn.field_146126_j.replace("+", "")); } catch (NumberFormatException e) { return 0; }
    }
}
