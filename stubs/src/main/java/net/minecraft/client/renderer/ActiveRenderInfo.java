// Stand-in for Minecraft's ActiveRenderInfo: camera axes, here for a viewer at yaw 0, pitch 0.
package net.minecraft.client.renderer;

public class ActiveRenderInfo {
    /**
     * Fixed here; Minecraft updates these from the camera each frame.
     */
    public static float field_74588_d = 1F, field_74589_e = 1F, field_74586_f, field_74587_g, field_74596_h;
}
