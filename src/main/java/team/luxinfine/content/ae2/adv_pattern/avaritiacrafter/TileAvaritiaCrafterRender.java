/*
 * Renders the crafter tile in place. It moves to the block position, draws the cable connectors
 * with their own texture and binds the TextureMap texture. It then draws the lights only while the
 * synced active flag is set, and finally moves back.
 */
package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import team.luxinfine.content.ae2.misc.render.HollowTileRenderer;

public class TileAvaritiaCrafterRender extends HollowTileRenderer
{
	private static final ResourceLocation CONNECT_TEXTURE =
			new ResourceLocation("luxinfineitems:textures/blocks/ExtremeAEAutocraft/CableConnectSprite.png");

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float pt)
	{
		GL11.glTranslated(x, y, z);
		TileAvaritiaCrafter crafter = (TileAvaritiaCrafter) tile;
		renderConnectors(crafter, CONNECT_TEXTURE);
		func_147499_a(TextureMap.field_110575_b);
		if (crafter.isActive())
			renderLights(false);
		GL11.glTranslated(-x, -y, -z);
	}
}
