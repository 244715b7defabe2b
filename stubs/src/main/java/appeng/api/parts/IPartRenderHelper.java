// Stand-in for AE2 IPartRenderHelper: draws a part's boxes.
package appeng.api.parts;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * AE2's helper also has renderInventoryFace and renderBlockCurrentBounds, which this stub lacks.
 */
public interface IPartRenderHelper {
    void setTexture(IIcon ico);
    void setTexture(IIcon down, IIcon up, IIcon north, IIcon south, IIcon west, IIcon east);
    void setBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ);
    void renderInventoryBox(RenderBlocks renderer);
    void renderBlock(int x, int y, int z, RenderBlocks renderer);
    void renderFace(int x, int y, int z, IIcon ico, ForgeDirection face, RenderBlocks renderer);
}
