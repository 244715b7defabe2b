// Stand-in for AE2 GuiNumberBox: a text field that keeps only numbers of its type.
package appeng.client.gui.widgets;

import net.minecraft.client.gui.*;

public class GuiNumberBox extends GuiTextField {
    private final Class type;

    public GuiNumberBox(FontRenderer fontRenderer, int x, int y, int width, int height, Class type) {
        super(fontRenderer, x, y, width, height);
        this.type = type;
    }

    @Override public void func_146191_b(String selectedText) {
        String original = func_146179_b();
        super.func_146191_b(selectedText);
        try {
            if (type == int.class || type == Integer.class) Integer.parseInt(func_146179_b());
            else if (type == long.class || type == Long.class) Long.parseLong(func_146179_b());
            else if (type == double.class || type == Double.class) Double.parseDouble(func_146179_b());
        } catch (NumberFormatException e) {
            func_146180_a(original);
        }
    }
}
