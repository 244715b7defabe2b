// Stand-in for Minecraft's TextureAtlasSprite: a named 16x16 cell of a 64x64-cell atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String name;
    private final float minU, maxU, minV, maxV;

    public TextureAtlasSprite(String name, int index) {
        this.name = name;
        // Sprites are placed by registration order on a fixed grid at 16 pixels, while Minecraft
        // stitches the real images.
        minU = (index % 64) / 64F; maxU = minU + 1 / 64F;
        minV = (index / 64) / 64F; maxV = minV + 1 / 64F;
    }

    public int func_94211_a() { return 16; }
    public int func_94216_b() { return 16; }
    public float func_94209_e() { return minU; }
    public float func_94212_f() { return maxU; }
    public float func_94214_a(double u) { return minU + (maxU - minU) * (float) u / 16F; }
    public float func_94206_g() { return minV; }
    public float func_94210_h() { return maxV; }
    public float func_94207_b(double v) { return minV + (maxV - minV) * (float) v / 16F; }
    public String func_94215_i() { return name; }
    @Override public String toString() { return "Sprite{" + name + "}"; }
}
