// Stand-in for CoFHLib RenderHelper: binds a texture through the texture manager.
package cofh.lib.render;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class RenderHelper {
    public static void bindTexture(ResourceLocation texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
    }
}
