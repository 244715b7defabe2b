// Stand-in for AE2 ItemSorters: comparison helpers.
package appeng.util;

public class ItemSorters {
    public static int compareInt(int a, int b) { return Integer.compare(a, b); }
}
