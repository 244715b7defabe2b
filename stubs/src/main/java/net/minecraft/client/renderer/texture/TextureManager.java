// Stand-in for Minecraft's TextureManager: gives each ResourceLocation a GL id and binds it in the GL record.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    private static final Map<ResourceLocation, Integer> ids = new HashMap<>();
    private static final List<ResourceLocation> names = new ArrayList<>();

    /**
     * Unlike Minecraft, no image is loaded here.
     */
    public void func_110577_a(ResourceLocation location) {
        Integer id = ids.get(location);
        if (id == null) { names.add(location); ids.put(location, id = names.size()); }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    /** The location bound under a GL texture id, or null. */
    public static ResourceLocation nameOf(int id) { return id > 0 && id <= names.size() ? names.get(id - 1) : null; }
}
