// Stand-in for AE2 GuiTabButton: a 22x22 tab showing an item.
package appeng.client.gui.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiTabButton extends GuiButton implements ITooltip {
    private final RenderItem itemRenderer;
    private final ItemStack myItem;
    private final String message;

    public GuiTabButton(int x, int y, ItemStack ico, String message, RenderItem ir) {
        super(0, x, y, 22, 22, "");
        myItem = ico; this.message = message; itemRenderer = ir;
    }

    @Override public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        func_73729_b(field_146128_h, field_146129_i, 0, 0, 22, 22);
        if (myItem != null && itemRenderer != null) itemRenderer.func_82406_b(mc.field_71466_p, mc.field_71446_o, myItem, field_146128_h + 3, field_146129_i + 3);
    }
    public String getMessage() { return message; }
    public int xPos() { return field_146128_h; }
    public int yPos() { return field_146129_i; }
    public int getWidth() { return 22; }
    public int getHeight() { return 22; }
    public boolean isVisible() { return field_146125_m; }
}
