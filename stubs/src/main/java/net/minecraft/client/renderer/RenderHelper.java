// Stand-in for Minecraft's RenderHelper: toggles the standard item lighting caps.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    private static final int[] CAPS = {GL11.GL_LIGHTING, 16384, 16385, 2903};

    public static void func_74518_a() { for (int c : CAPS) GL11.glDisable(c); }

    /**
     * Only the caps are enabled; Minecraft also sets light positions and colours.
     */
    public static void func_74519_b() { for (int c : CAPS) GL11.glEnable(c); }

    public static void func_74520_c() {
        GL11.glPushMatrix();
        GL11.glRotatef(-30F, 0F, 1F, 0F);
        GL11.glRotatef(165F, 1F, 0F, 0F);
        func_74519_b();
        GL11.glPopMatrix();
    }
}
