// Stand-in for the helper library's ICustomRendererTile: a tile drawn pass by pass from model groups.
package ml.luxinfine.helper.render.world;

import net.minecraft.util.ResourceLocation;

public interface ICustomRendererTile {
    RenderInfo[] provideRenderInfo();

    void renderTile(int pass, double x, double y, double z, float partialTicks);

    class RenderInfo {
        public final String groupName;
        public final ResourceLocation texture;

        public RenderInfo(String groupName, ResourceLocation texture) { this.groupName = groupName; this.texture = texture; }
    }
}
