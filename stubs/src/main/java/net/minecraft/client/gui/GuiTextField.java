// Stand-in for Minecraft's GuiTextField: editable one-line text with cursor.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    public int field_146209_f, field_146210_g;
    private final int field_146218_h, field_146219_i;
    private String text = "";
    private int maxLength = 32, cursor, color = 14737632;
    private boolean background = true, focused, visible = true;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font; field_146209_f = x; field_146210_g = y; field_146218_h = width; field_146219_i = height;
    }

    public void func_146180_a(String s) {
        text = s.length() > maxLength ? s.substring(0, maxLength) : s;
        cursor = text.length();
    }

    public String func_146179_b() { return text; }

    public void func_146191_b(String s) {
        StringBuilder in = new StringBuilder();
        for (char c : s.toCharArray()) if (allowed(c)) in.append(c);
        int room = maxLength - text.length();
        String add = in.length() > room ? in.substring(0, room) : in.toString();
        text = text.substring(0, cursor) + add + text.substring(cursor);
        cursor += add.length();
    }

    private static boolean allowed(char c) { return c != '\u00a7' && c >= ' ' && c != 127; }

    public boolean func_146201_a(char c, int key) {
        if (!focused) return false;
        // Minecraft's text field also handles selection, clipboard shortcuts and word-wise
        // deletion; this stub does not.
        switch (key) {
            case 14: if (cursor > 0) { text = text.substring(0, cursor - 1) + text.substring(cursor); cursor--; } return true;
            case 211: if (cursor < text.length()) text = text.substring(0, cursor) + text.substring(cursor + 1); return true;
            case 199: cursor = 0; return true;
            case 207: cursor = text.length(); return true;
            case 203: cursor = Math.max(0, cursor - 1); return true;
            case 205: cursor = Math.min(text.length(), cursor + 1); return true;
            default:
                if (!allowed(c)) return false;
                func_146191_b(Character.toString(c));
                return true;
        }
    }

    public void func_146194_f() {
        if (!visible) return;
        int d = background ? 4 : 0;
        // Only a black fill is drawn here; Minecraft also draws a grey border and the cursor, and
        // scrolls long text.
        if (background) func_73733_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, -16777216, -16777216);
        font.func_78261_a(text, field_146209_f + d, field_146210_g + (background ? (field_146219_i - 8) / 2 : 0), color);
    }

    public void func_146185_a(boolean b) { background = b; }

    public void func_146203_f(int max) {
        maxLength = max;
        if (text.length() > max) func_146180_a(text);
    }

    public void func_146193_g(int c) { color = c; }
    public void func_146189_e(boolean b) { visible = b; }
    public void func_146195_b(boolean b) { focused = b; }
}
