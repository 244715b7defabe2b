// Stand-in for Minecraft StringUtils: string checks.
package net.minecraft.util;

public class StringUtils {
    public static boolean func_151246_b(String s) { return s == null || s.isEmpty(); }
}
