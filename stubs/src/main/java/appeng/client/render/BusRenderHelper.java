// Stand-in for AE2 BusRenderHelper: draws part boxes as Tessellator quads, turned to the part's side.
package appeng.client.render;

import appeng.api.parts.IPartRenderHelper;

import net.minecraft.client.renderer.*;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

public final class BusRenderHelper implements IPartRenderHelper {
    public static final BusRenderHelper INSTANCE = new BusRenderHelper();
    private final IIcon[] tex = new IIcon[6];
    private final double[] min = new double[3], max = {1, 1, 1};
    private ForgeDirection side = ForgeDirection.SOUTH;

    /** The side parts are turned to: local z=16 lies on that face of the block. */
    public void setOrientation(ForgeDirection s) { side = s; }

    public void setTexture(IIcon ico) { for (int i = 0; i < 6; i++) tex[i] = ico; }
    public void setTexture(IIcon down, IIcon up, IIcon north, IIcon south, IIcon west, IIcon east) {
        tex[0] = down; tex[1] = up; tex[2] = north; tex[3] = south; tex[4] = west; tex[5] = east;
    }
    public void setBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        min[0] = minX / 16; min[1] = minY / 16; min[2] = minZ / 16; max[0] = maxX / 16; max[1] = maxY / 16; max[2] = maxZ / 16;
    }

    public void renderInventoryBox(RenderBlocks renderer) {
        ForgeDirection s = side;
        side = ForgeDirection.SOUTH;
        Tessellator.field_78398_a.func_78382_b();
        for (ForgeDirection f : ForgeDirection.VALID_DIRECTIONS) face(-0.5, -0.5, -0.5, tex[f.ordinal()], f);
        Tessellator.field_78398_a.func_78381_a();
        side = s;
    }
    /**
     * The RenderBlocks argument is ignored here, and quads go straight to the Tessellator; AE2
     * draws through that renderer.
     */
    public void renderBlock(int x, int y, int z, RenderBlocks renderer) { for (ForgeDirection f : ForgeDirection.VALID_DIRECTIONS) face(x, y, z, tex[f.ordinal()], f); }
    public void renderFace(int x, int y, int z, IIcon ico, ForgeDirection face, RenderBlocks renderer) { face(x, y, z, ico, face); }

    private void face(double x, double y, double z, IIcon ico, ForgeDirection f) {
        if (ico == null) return;
        int a = f.offsetX != 0 ? 0 : f.offsetY != 0 ? 1 : 2, b = a == 0 ? 1 : 0, c = a == 2 ? 1 : 2;
        double fixed = f.offsetX + f.offsetY + f.offsetZ > 0 ? max[a] : min[a];
        double[][] uv = {{min[b], min[c]}, {min[b], max[c]}, {max[b], max[c]}, {max[b], min[c]}};
        ForgeDirection ay = side.offsetY != 0 ? ForgeDirection.SOUTH : ForgeDirection.UP;
        int[] az = {side.offsetX, side.offsetY, side.offsetZ}, vy = {ay.offsetX, ay.offsetY, ay.offsetZ};
        int[] vx = {vy[1] * az[2] - vy[2] * az[1], vy[2] * az[0] - vy[0] * az[2], vy[0] * az[1] - vy[1] * az[0]};
        for (double[] p : uv) {
            double[] l = new double[3];
            l[a] = fixed; l[b] = p[0]; l[c] = p[1];
            double[] w = new double[3];
            for (int i = 0; i < 3; i++) w[i] = 0.5 + (l[0] - 0.5) * vx[i] + (l[1] - 0.5) * vy[i] + (l[2] - 0.5) * az[i];
            Tessellator.field_78398_a.func_78374_a(x + w[0], y + w[1], z + w[2], ico.func_94214_a(p[0] * 16), ico.func_94207_b(p[1] * 16));
        }
    }
}
