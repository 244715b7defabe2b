// Stand-in for AE2 GuiImgButton: a 16x16 (or 8x8) button showing a setting's value.
package appeng.client.gui.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiImgButton extends GuiButton implements ITooltip {
    private final Enum buttonSetting;
    private Enum currentValue;

    public GuiImgButton(int x, int y, Enum idx, Enum val) {
        super(0, x, y, 16, 16, "");
        buttonSetting = idx; currentValue = val;
    }

    public void set(Enum e) { currentValue = e; }
    public Enum getCurrentValue() { return currentValue; }
    public void setHalfSize(boolean h) { field_146120_f = field_146121_g = h ? 8 : 16; }
    public void setVisibility(boolean vis) { field_146125_m = vis; field_146124_l = vis; }

    @Override public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) func_73729_b(field_146128_h, field_146129_i, currentValue == null ? 0 : currentValue.ordinal() * 16, 0, field_146120_f, field_146121_g);
    }
    /**
     * Gives the raw enum names in this stub; AE2 shows translated tooltip texts.
     */
    public String getMessage() { return buttonSetting == null || currentValue == null ? null : buttonSetting.name() + ": " + currentValue.name(); }
    public int xPos() { return field_146128_h; }
    public int yPos() { return field_146129_i; }
    public int getWidth() { return field_146120_f; }
    public int getHeight() { return field_146121_g; }
    public boolean isVisible() { return field_146125_m; }
}
