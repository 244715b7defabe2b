// Stand-in for Minecraft IChatComponent: chat text.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
    String func_150254_d();
}
