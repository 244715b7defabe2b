// Stand-in for Minecraft's FontRenderer: 6 px per glyph, records the strings drawn.
package net.minecraft.client.gui;

import java.util.*;

public class FontRenderer {
    public int field_78288_b = 9;
    /** Every string drawn since the last Tessellator.reset(). */
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        if (text == null) return 0;
        int w = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
            else w += 6;
        }
        return w;
    }

    public int func_78276_b(String text, int x, int y, int color) { return draw(text, x, y); }

    public int func_78261_a(String text, int x, int y, int color) { return draw(text, x, y) + 1; }

    private int draw(String text, int x, int y) {
        if (text == null) return 0;
        drawn.add(text);
        return x + func_78256_a(text);
    }
}
