// Stand-in for Minecraft ChatComponentText: plain text chat component.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }
    public String func_150260_c() { return text; }
    /**
     * Minecraft adds style and reset codes here.
     */
    public String func_150254_d() { return text; }
    @Override public String toString() { return text; }
}
