// Stand-in for Minecraft's TextureMap: an icon sheet (0 blocks, 1 items) filled by stitch().
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.*;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
    public final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<>();
    private final int textureType;
    private final String basePath;

    public TextureMap(int textureType, String basePath) { this.textureType = textureType; this.basePath = basePath; }

    public int func_130086_a() { return textureType; }

    public IIcon func_94245_a(String name) {
        if (name == null) throw new IllegalArgumentException("Name cannot be null!");
        // Names containing a backslash are accepted here, whereas Minecraft rejects them with
        // IllegalArgumentException.
        TextureAtlasSprite s = field_110574_e.get(name);
        if (s == null) field_110574_e.put(name, s = new TextureAtlasSprite(name, field_110574_e.size()));
        return s;
    }


    /** Plumbing: registers the icons of every registered block (sheet 0) or item of this sheet, then posts Pre and Post. */
    public void stitch() {
        field_110574_e.clear();
        if (textureType == 0) {
            for (Object k : Block.field_149771_c.func_148742_b()) {
                Block b = (Block) Block.field_149771_c.func_82594_a(k.toString());
                if (b != null) b.func_149651_a(this);
            }
        } else {
            for (Object k : Item.field_150901_e.func_148742_b()) {
                Item i = (Item) Item.field_150901_e.func_82594_a(k.toString());
                if (i != null && i.func_94901_k() == textureType) i.func_94581_a(this);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Post(this));
    }

    @Override public String toString() { return "TextureMap{" + basePath + ", " + field_110574_e.size() + " icons}"; }
}
