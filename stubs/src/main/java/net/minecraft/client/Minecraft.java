// Stand-in for the Minecraft client: the singleton holding client world, player, screen and render helpers.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft field_71432_P;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public int field_71443_c = 854, field_71440_d = 480;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureMap field_147128_au = new TextureMap(0, "textures/blocks");
    /** Plumbing: the item icon sheet. */
    public final TextureMap textureMapItems = new TextureMap(1, "textures/items");

    private Minecraft() {}

    public static Minecraft func_71410_x() {
        if (field_71432_P == null) field_71432_P = new Minecraft();
        return field_71432_P;
    }

    public TextureManager func_110434_K() { return field_71446_o; }


    /** Plumbing: stitches the block and item sheets (registers icons, posts TextureStitchEvent). */
    public void stitchTextures() { field_147128_au.stitch(); textureMapItems.stitch(); }

    /**
     * Null stays null here; the game shows its main menu instead when no world is loaded.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        // GUI scale 2, as ScaledResolution gives for 854x480.
        if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
    }
}
