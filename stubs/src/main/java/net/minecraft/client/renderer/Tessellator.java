// Stand-in for Minecraft's Tessellator: records the vertices drawn (position, uv, colour, texture).
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    /** Every vertex drawn since reset(): position after setTranslation and the GL matrix, uv, ARGB colour, texture. */
    public static final List<Vertex> drawn = new ArrayList<>();
    public static int draws;
    private final List<double[]> pending = new ArrayList<>();
    private boolean isDrawing, hasColor;
    private int color, brightness = -1;
    private double u, v, xOffset, yOffset, zOffset;

    public static final class Vertex {
        public double x, y, z, u, v;
        public int color, brightness;
        public ResourceLocation texture;
        @Override public String toString() { return String.format("(%.4f,%.4f,%.4f uv %.4f,%.4f #%08x %s)", x, y, z, u, v, color, texture); }
    }

    /** Clears the drawn vertices and the GL, font and item records. */
    public static void reset() {
        drawn.clear(); draws = 0; field_78398_a.pending.clear(); field_78398_a.isDrawing = false;
        field_78398_a.func_78373_b(0, 0, 0);
        GL11.reset(); RenderItem.drawn.clear(); Minecraft.func_71410_x().field_71466_p.drawn.clear();
    }

    public int func_78381_a() {
        if (!isDrawing) throw new IllegalStateException("Not tesselating!");
        isDrawing = false;
        float[] c = GL11.color;
        int glColor = (int) (c[3] * 255) << 24 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
        for (double[] p : pending) {
            Vertex w = new Vertex();
            double[] t = GL11.transform(p[0], p[1], p[2]);
            w.x = t[0]; w.y = t[1]; w.z = t[2]; w.u = p[3]; w.v = p[4];
            // A vertex with no colour set takes the current GL colour, which Minecraft leaves to
            // GL at draw time instead of storing it.
            w.color = p[5] != 0 ? (int) p[6] : glColor; w.brightness = (int) p[7];
            w.texture = TextureManager.nameOf(GL11.texture);
            drawn.add(w);
        }
        int n = pending.size();
        pending.clear(); draws++;
        return n * 32;
    }

    public void func_78382_b() { func_78371_b(GL11.GL_QUADS); }

    /**
     * The mode is ignored and every batch is recorded as plain vertices, whereas Minecraft draws
     * with the given GL primitive.
     */
    public void func_78371_b(int mode) {
        if (isDrawing) throw new IllegalStateException("Already tesselating!");
        isDrawing = true; hasColor = false; brightness = -1; u = v = 0;
        pending.clear();
    }

    public void func_78385_a(double u, double v) { this.u = u; this.v = v; }
    public void func_78380_c(int brightness) { this.brightness = brightness; }
    public void func_78386_a(float r, float g, float b) { func_78370_a((int) (r * 255), (int) (g * 255), (int) (b * 255), 255); }
    public void func_78369_a(float r, float g, float b, float a) { func_78370_a((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)); }
    public void func_78378_d(int rgb) { func_78384_a(rgb, 255); }
    public void func_78384_a(int rgb, int a) { func_78370_a(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, a); }

    public void func_78370_a(int r, int g, int b, int a) {
        hasColor = true;
        color = clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int c) { return Math.max(0, Math.min(255, c)); }

    public void func_78374_a(double x, double y, double z, double u, double v) { func_78385_a(u, v); func_78377_a(x, y, z); }

    public void func_78377_a(double x, double y, double z) {
        pending.add(new double[]{x + xOffset, y + yOffset, z + zOffset, u, v, hasColor ? 1 : 0, color, brightness});
    }

    public void func_78373_b(double x, double y, double z) { xOffset = x; yOffset = y; zOffset = z; }
}
