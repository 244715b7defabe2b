// Stand-in for Minecraft MathHelper: clamp, floor and trig helpers.
package net.minecraft.util;

public class MathHelper {
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }
    public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    /**
     * Minecraft approximates sine from a lookup table; this stub returns exact Math.sin values.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
}
