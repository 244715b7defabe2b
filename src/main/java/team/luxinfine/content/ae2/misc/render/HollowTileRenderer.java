/*
 * Shared drawing helpers for tile renderers. renderLights draws six translucent textured panels,
 * each inset 1/16 inside a block face, in block-local coordinates under the caller's transform and
 * bound atlas. renderCore pushes its own matrix and draws two additive, camera-facing animated
 * quads at the block centre, working from the render offset. renderConnectors puts a connector
 * stub on each side whose neighbouring cable connects back. Subclasses supply the render pass
 * itself and call these helpers; the models and textures are static and shared by all instances.
 */
package team.luxinfine.content.ae2.misc.render;

import appeng.api.implementations.parts.IPartCable;
import appeng.api.networking.IGridHost;
import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;

import ml.luxinfine.helper.render.ObjRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

public abstract class HollowTileRenderer extends TileEntitySpecialRenderer {

    // Models
    public static final ObjRender MODEL = ObjRender.readFrom(new ResourceLocation("luxinfineitems:textures/blocks/EMCCondenser/Model.obj"));
    /**
     * Texture offset (0, 14) selects the plate's region on the connector's 64x32 texture.
     */
    protected static final ModelConnector CABLECONNECTOR = new ModelConnector(0, 14);

    // Textures
    private static final ResourceLocation plazmaTextloc = new ResourceLocation("luxinfineitems", "textures/blocks/EMCCondenser/plazma.png");
    private static final ResourceLocation particlesTextloc = new ResourceLocation("luxinfineitems", "textures/blocks/EMCCondenser/particles.png");



    /**
     * The icons come from the block atlas, so that atlas must be bound and Icons must have been
     * filled by a stitch before this is called.
     */
    public static void renderLights(boolean error) {
        IIcon tex = error ? Icons.crafterError : Icons.crafterLights;
        Tessellator.field_78398_a.func_78382_b();
        Tessellator.field_78398_a.func_78369_a(1.0F, 1.0F, 1.0F, 0.3F);
        // A fixed lightmap value makes the panels' brightness independent of the light at the
        // block.
        Tessellator.field_78398_a.func_78380_c(14680288);
        // Each quad lies 1/16 inside one face and runs from -1/16 to 17/16 on its other two axes,
        // overhanging the block by 1/16. The six quads pair up as z, x and y faces.
        Tessellator.field_78398_a.func_78374_a(1.0625D, -0.0625D, 0.9375D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 1.0625D, 0.9375D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 1.0625D, 0.9375D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, -0.0625D, 0.9375D, tex.func_94209_e(), tex.func_94210_h());
        // Winding is reversed relative to the previous quad, so each panel of a pair faces out of
        // its own side of the block.
        Tessellator.field_78398_a.func_78374_a(-0.0625D, -0.0625D, 0.0625D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 1.0625D, 0.0625D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 1.0625D, 0.0625D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(1.0625D, -0.0625D, 0.0625D, tex.func_94209_e(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(0.9375D, -0.0625D, -0.0625D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(0.9375D, 1.0625D, -0.0625D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(0.9375D, 1.0625D, 1.0625D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(0.9375D, -0.0625D, 1.0625D, tex.func_94209_e(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(0.0625D, -0.0625D, 1.0625D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(0.0625D, 1.0625D, 1.0625D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(0.0625D, 1.0625D, -0.0625D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(0.0625D, -0.0625D, -0.0625D, tex.func_94209_e(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 0.9375D, 1.0625D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 0.9375D, -0.0625D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 0.9375D, -0.0625D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 0.9375D, 1.0625D, tex.func_94209_e(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 0.0625D, 1.0625D, tex.func_94212_f(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78374_a(-0.0625D, 0.0625D, -0.0625D, tex.func_94212_f(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 0.0625D, -0.0625D, tex.func_94209_e(), tex.func_94206_g());
        Tessellator.field_78398_a.func_78374_a(1.0625D, 0.0625D, 1.0625D, tex.func_94209_e(), tex.func_94210_h());
        Tessellator.field_78398_a.func_78381_a();
    }

    /**
     * x, y and z are the render offset of the block's corner; adding 0.5 centres both quads.
     */
    public static void renderCore(double x, double y, double z, int ticker) {

        int size1 = 4;
        int size2 = 8;
        // The camera axes from ActiveRenderInfo span each quad so it always faces the viewer, with
        // half-size scaleCore along each axis.
        float rotationX = ActiveRenderInfo.field_74588_d;
        float rotationXZ = ActiveRenderInfo.field_74589_e;
        float rotationZ = ActiveRenderInfo.field_74586_f;
        float rotationYZ = ActiveRenderInfo.field_74587_g;
        float rotationXY = ActiveRenderInfo.field_74596_h;
        float scaleCore = 0.35F;

        float posX = (float) x + 0.5F;
        float posY = (float) y + 0.5F;
        float posZ = (float) z + 0.5F;

        Tessellator tessellator = Tessellator.field_78398_a;
        {
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending with depth writes off: the glow brightens whatever is behind it
            // and does not depth-reject geometry drawn later.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(plazmaTextloc);

            // There are 16 frames in a 4x4 grid. Ticker 21 gives frame 5, column 1, row 1, so u
            // and v run from 4/16 = 0.25 to (4 + 3.99)/16 ≈ 0.499.
            int frame = ticker % 16;
            float size4 = size1 * 4;
            // The 0.01 shortfall keeps sampling off the neighbouring frame's edge.
            float float_sizeMinus0_01 = size1 - 0.01F;

            float u0 = (frame % 4 * size1 + 0.0F) / size4;
            float u1 = (frame % 4 * size1 + float_sizeMinus0_01) / size4;
            float v0 = (frame / 4 * size1 + 0.0F) / size4;
            float v1 = (frame / 4 * size1 + float_sizeMinus0_01) / size4;

            tessellator.func_78382_b();
            // Red is lowered to 192/255 while green and blue stay at 1, tinting the plasma toward
            // cyan.
            tessellator.func_78369_a(192.0F / 255, 1.0F, 1.0F, 1.0F);
            tessellator.func_78374_a(posX - rotationX * scaleCore - rotationYZ * scaleCore, posY - rotationXZ * scaleCore, posZ - rotationZ * scaleCore - rotationXY * scaleCore, u1, v1);
            tessellator.func_78374_a(posX - rotationX * scaleCore + rotationYZ * scaleCore, posY + rotationXZ * scaleCore, posZ - rotationZ * scaleCore + rotationXY * scaleCore, u1, v0);
            tessellator.func_78374_a(posX + rotationX * scaleCore + rotationYZ * scaleCore, posY + rotationXZ * scaleCore, posZ + rotationZ * scaleCore + rotationXY * scaleCore, u0, v0);
            tessellator.func_78374_a(posX + rotationX * scaleCore - rotationYZ * scaleCore, posY - rotationXZ * scaleCore, posZ + rotationZ * scaleCore - rotationXY * scaleCore, u0, v1);
            tessellator.func_78381_a();

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            GL11.glPopMatrix();
        }

        {
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(particlesTextloc);


            // The second layer uses frames 24 to 39 of an 8x8 grid of 8-unit cells. Ticker 5 gives
            // frame 29, column 5, row 3, so u starts at 40/64 = 0.625 and v at 24/64 = 0.375.
            int frame = ticker % 16 + 24;
            float size8 = size2 * 8;
            float float_sizeMinus0_01 = size2 - 0.01F;

            float u0 = (frame % 8 * size2 + 0.0F) / size8;
            float u1 = (frame % 8 * size2 + float_sizeMinus0_01) / size8;
            float v0 = (frame / 8 * size2 + 0.0F) / size8;
            float v1 = (frame / 8 * size2 + float_sizeMinus0_01) / size8;

            float wobble = MathHelper.func_76126_a(ticker / 10.0F) * 0.1F;
            // The sine wobble keeps the particle quad's half-size between 0.3 and 0.5, completing
            // one cycle every 20π ≈ 63 ticks.
            scaleCore = 0.4F + wobble;

            tessellator.func_78382_b();
            tessellator.func_78380_c(240);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
            tessellator.func_78374_a(posX - rotationX * scaleCore - rotationYZ * scaleCore, posY - rotationXZ * scaleCore, posZ - rotationZ * scaleCore - rotationXY * scaleCore, u1, v1);
            tessellator.func_78374_a(posX - rotationX * scaleCore + rotationYZ * scaleCore, posY + rotationXZ * scaleCore, posZ - rotationZ * scaleCore + rotationXY * scaleCore, u1, v0);
            tessellator.func_78374_a(posX + rotationX * scaleCore + rotationYZ * scaleCore, posY + rotationXZ * scaleCore, posZ + rotationZ * scaleCore + rotationXY * scaleCore, u0, v0);
            tessellator.func_78374_a(posX + rotationX * scaleCore - rotationYZ * scaleCore, posY - rotationXZ * scaleCore, posZ + rotationZ * scaleCore - rotationXY * scaleCore, u0, v1);
            tessellator.func_78381_a();

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            GL11.glPopMatrix();
        }
    }

    /**
     * The flip and texture bind happen once, on the first connected side. If no side connects,
     * nothing is bound and the matrix is left unchanged.
     */
    protected void renderConnectors(TileEntity tile, ResourceLocation texture) {
        World world = tile.func_145831_w();
        boolean first = true;
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            if (this.isCableConnected(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, side)) {
                if(first) {
                    GL11.glScalef(-1.0F, -1.0F, 1.0F); //flipping
                    this.func_147499_a(texture);
                    first = false;
                }
                CABLECONNECTOR.render(side);
            }
        }
        // Undoes the single flip, since scaling X and Y by -1 twice restores the matrix.
        if(!first)
            GL11.glScalef(-1.0F, -1.0F, 1.0F); //flipping
    }

    /**
     * True only when the neighbour on that side is both a grid host and a part host whose centre
     * part is a cable connected back toward this block. For example, side UP from y 64 checks y 65
     * and that cable's DOWN side.
     */
    protected boolean isCableConnected(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        final int tileYPos = y + side.offsetY;

        // Neighbours outside y 0 to 256 count as unconnected, with no world lookup.
        if (tileYPos >= 0 && tileYPos <= 256) {
            TileEntity tile = world.func_147438_o(x + side.offsetX, tileYPos, z + side.offsetZ);
            if (tile instanceof IGridHost && tile instanceof IPartHost) {
                IPartHost host = (IPartHost)tile;
                // UNKNOWN addresses the centre slot, where a cable sits rather than on a face.
                IPart part = host.getPart(ForgeDirection.UNKNOWN);
                if (part instanceof IPartCable) {
                    IPartCable cable = (IPartCable)part;
                    return cable.isConnected(side.getOpposite());
                } else
                    return false;
            } else
                return false;
        } else {
            return false;
        }
    }

}
