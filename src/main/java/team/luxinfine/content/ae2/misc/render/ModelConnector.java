/*
 * Connector stub model: a 6x6 plate with three shrinking steps on it, turned to face a side by
 * setting its rotation before each render. The pivot at (-8, -8, 8) pixels is (-0.5, -0.5, 0.5)
 * blocks at 1/16 scale, which becomes (0.5, 0.5, 0.5) under the (-1, -1, 1) flip in
 * renderConnectors.
 */
package team.luxinfine.content.ae2.misc.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.common.util.ForgeDirection;

public final class ModelConnector extends ModelBase {
    private final ModelRenderer connector;

    public ModelConnector(int x, int y) {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        connector = new ModelRenderer(this, x, y);
        connector.func_78793_a(-8.0F, -8.0F, 8.0F);
        // The plate lies 8 pixels, half a block, from the pivot, so it ends up on the face the
        // stub is turned toward.
        connector.func_78790_a(-3.0F, -8.0F, -3.0F, 6, 1, 6, 0.0F);
        ModelRenderer cube_r1 = new ModelRenderer(this, 0, 0);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Steps of 3, 2 and 1 pixels taper toward the pivot and share the child's (0, 0) texture
        // region.
        cube_r1.func_78790_a(-1.5F, -7.0F, -1.5F, 3, 1, 3, 0.0F);
        cube_r1.func_78790_a(-1.0F, -6.0F, -1.0F, 2, 1, 2, 0.0F);
        cube_r1.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 1, 1, 0.0F);
        connector.func_78792_a(cube_r1);
    }

    public static void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void render(ForgeDirection side) {
        float scale = 0.0625F;

        // Angles persist on the shared renderer, so UNKNOWN keeps whatever the previous call set.
        switch (side) {
            case UP:
                setRotateAngle(connector, 0.0F, 0.0F, 0.0F);
                break;
            case DOWN:
                setRotateAngle(connector, (float)Math.PI, 0.0F, 0.0F);
                break;
            case EAST:
                setRotateAngle(connector, 0.0F, 0.0F, 1.5F * (float)Math.PI);
                break;
            case NORTH:
                setRotateAngle(connector, ((float)Math.PI / 2F), 0.0F, 0.0F);
                break;
            case SOUTH:
                setRotateAngle(connector, 1.5F * (float)Math.PI, 0.0F, 0.0F);
                break;
            case WEST:
                setRotateAngle(connector, 0.0F, 0.0F, ((float)Math.PI / 2F));
                break;
            default:
                break;
        }

        this.connector.func_78785_a(scale);
    }
}
