/*
 * Draws the liquid in a jar tile as a box coloured with the jar's aspect, filled to a height that
 * follows amount over maxAmount and is capped at full. The constructor takes the block whose six
 * faces are drawn and a supplier that is asked for the liquid icon on every draw. A jar with no
 * aspect, no amount or no capacity draws nothing.
 */
package team.luxinfine.content.thaumcraft.jars;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;

import thaumcraft.common.tiles.TileJarFillable;

/**
 * Draws a jar's essentia as a column in the aspect's colour whose height follows amount /
 * maxAmount; an empty jar draws nothing.
 */
public class TileAspectsJarRenderer extends net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer {
    private final Block block;
    private final Supplier<IIcon> liquidIcon;
    private final RenderBlocks renderBlocks = new RenderBlocks();

    public TileAspectsJarRenderer(Block block, Supplier<IIcon> liquidIcon) {
        this.block = block;
        this.liquidIcon = liquidIcon;
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        TileJarFillable jar = (TileJarFillable) tile;
        // Besides skipping empty jars, the maxAmount check keeps the division below from running
        // with a zero divisor.
        if (jar.aspect == null || jar.amount <= 0 || jar.maxAmount <= 0)
            return;
        // An infinity jar holds maxAmount itself, so its column is full.
        double level = Math.min(1.0D, (double) jar.amount / jar.maxAmount);
        IIcon icon = liquidIcon.get();
        func_147499_a(TextureMap.field_110575_b);
        // The box spans 0.25 to 0.75 across and rises from 0.0625. For 32 of 64 essentia, level is
        // 0.5 and the top sits at 0.0625 + 0.3125 = 0.375.
        renderBlocks.func_147782_a(0.25D, 0.0625D, 0.25D, 0.75D, 0.0625D + 0.625D * level, 0.75D);
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // Each of the six faces drawn below takes this colour.
        t.func_78378_d(jar.aspect.getColor());
        renderBlocks.func_147768_a(block, x, y, z, icon);
        renderBlocks.func_147806_b(block, x, y, z, icon);
        renderBlocks.func_147761_c(block, x, y, z, icon);
        renderBlocks.func_147734_d(block, x, y, z, icon);
        renderBlocks.func_147798_e(block, x, y, z, icon);
        renderBlocks.func_147764_f(block, x, y, z, icon);
        t.func_78381_a();
    }
}
