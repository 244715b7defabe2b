// Stand-in for CoFHLib StringHelper: colour codes, localization and the shift-key state.
package cofh.lib.util.helpers;

import net.minecraft.util.StatCollector;

public class StringHelper {
    public static final String WHITE = "\u00a7f", BRIGHT_GREEN = "\u00a7a", YELLOW = "\u00a7e", LIGHT_GRAY = "\u00a77";
    public static final String ITALIC = "\u00a7o", END = "\u00a7r";
    public static final String[] ROMAN_NUMERAL = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
    public static boolean displayShiftForDetail = true;
    /** Plumbing: stands for the shift keys being held. */
    public static boolean shiftDown;

    /**
     * Returns the shiftDown field, while CoFHLib's version asks the keyboard whether either shift
     * key is held.
     */
    public static boolean isShiftKeyDown() { return shiftDown; }

    public static String localize(String key) { return StatCollector.func_74838_a(key); }

    public static String getNoticeText(String key) { return YELLOW + ITALIC + localize(key) + END; }

    public static String shiftForDetails() {
        return LIGHT_GRAY + localize("info.cofh.hold") + " " + YELLOW + ITALIC + localize("info.cofh.shift") + " " + END
                + LIGHT_GRAY + localize("info.cofh.forDetails") + END;
    }
}
