// Stand-in for Minecraft's ModelRenderer: boxes with a pivot and rotation, drawn as Tessellator quads.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.renderer.Tessellator;
import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    private static final float DEG = 180F / (float) Math.PI;
    public float field_78801_a, field_78799_b, field_78800_c, field_78797_d, field_78798_e, field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;
    public List<float[]> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;
    private final int field_78803_o, field_78813_p;

    public ModelRenderer(ModelBase model, int texX, int texY) {
        field_78801_a = model.field_78090_t; field_78799_b = model.field_78089_u;
        field_78803_o = texX; field_78813_p = texY;
        model.field_78092_r.add(this);
    }

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

    /** Each box: x0,y0,z0,x1,y1,z1 (inflated by scale), texture u,v, and its size dx,dy,dz. */
    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float scale) {
        field_78804_l.add(new float[]{x - scale, y - scale, z - scale, x + dx + scale, y + dy + scale, z + dz + scale, field_78803_o, field_78813_p, dx, dy, dz});
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    /**
     * Each call draws straight to the Tessellator, while Minecraft compiles a display list once;
     * this stub also lacks Minecraft's offsets and mirrored boxes.
     */
    public void func_78785_a(float scale) {
        if (!field_78806_j) return;
        GL11.glPushMatrix();
        GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        if (field_78808_h != 0) GL11.glRotatef(field_78808_h * DEG, 0, 0, 1);
        if (field_78796_g != 0) GL11.glRotatef(field_78796_g * DEG, 0, 1, 0);
        if (field_78795_f != 0) GL11.glRotatef(field_78795_f * DEG, 1, 0, 0);
        Tessellator t = Tessellator.field_78398_a;
        for (float[] b : field_78804_l) {
            t.func_78382_b();
            float u = b[6], v = b[7], dx = b[8], dy = b[9], dz = b[10];
            // Per face (+x -x -y +y -z +z): four corners (0 min, 1 max of x,y,z) and its texture rectangle, as ModelBox lays it out.
            String[] f = {"100 110 111 101", "000 010 011 001", "000 100 101 001", "010 110 111 011", "000 100 110 010", "001 101 111 011"};
            float[][] r = {{u + dz + dx, v + dz, u + dz + dx + dz, v + dz + dy}, {u, v + dz, u + dz, v + dz + dy}, {u + dz, v, u + dz + dx, v + dz},
                {u + dz + dx, v, u + dz + dx + dx, v + dz}, {u + dz, v + dz, u + dz + dx, v + dz + dy}, {u + dz + dx + dz, v + dz, u + dz + dx + dz + dx, v + dz + dy}};
            for (int i = 0; i < 6; i++) {
                String[] c = f[i].split(" ");
                for (int k = 0; k < 4; k++)
                    t.func_78374_a(b[(c[k].charAt(0) - '0') * 3] * scale, b[1 + (c[k].charAt(1) - '0') * 3] * scale, b[2 + (c[k].charAt(2) - '0') * 3] * scale,
                        r[i][k < 2 ? 2 : 0] / field_78801_a, r[i][k == 0 || k == 3 ? 3 : 1] / field_78799_b);
            }
            t.func_78381_a();
        }
        if (field_78805_m != null) for (ModelRenderer c : field_78805_m) c.func_78785_a(scale);
        GL11.glPopMatrix();
    }
}
