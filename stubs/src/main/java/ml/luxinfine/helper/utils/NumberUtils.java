// Stand-in for the helper library's NumberUtils: grouped number formatting and range checks.
package ml.luxinfine.helper.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberUtils {
    private static final DecimalFormatSymbols US = DecimalFormatSymbols.getInstance(Locale.US);
    private NumberUtils() {}

    public static String formatInt(int value) { return new DecimalFormat("#,##0", US).format(value); }

    public static String formatDouble(double value) { return new DecimalFormat("#,##0.##", US).format(value); }

    /** min inclusive, max exclusive. */
    public static boolean inRange(int value, int min, int max) { return value >= min && value < max; }
}
