/*
 * Draws an energy progress bar whose fill comes from the handler's scaled energy, and adds a hover
 * tip showing current over maximum energy in the display energy type. When blending is turned on
 * through setBlended, GL blending is enabled only for the length of one draw call.
 */
package team.luxinfine.content.misc;

import ml.luxinfine.helper.guis.elements.GuiProgressBar;
import ml.luxinfine.helper.tiles.TileEnergyHandler;
import ml.luxinfine.helper.utils.objects.EnergyType;

import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiEnergyBar extends GuiProgressBar {

    private boolean blend;

    public GuiEnergyBar(int x, int y, int textureX, int textureY, int width, int height, ResourceLocation texture, TileEnergyHandler energyHandler)
    {
        super(x, y, textureX, textureY, width, height, texture, energyHandler::getEnergyScaled);
        onHoverTipsEvent(tips -> {
            double max = energyHandler.getMaxEnergy();
            // The stored energy is clamped into 0..max so the tip never reads past its maximum:
            // 1200 stored with a maximum of 1000 shows 1000 / 1000.
            double current = MathHelper.func_151237_a(energyHandler.getEnergy(), 0, max);
            EnergyType type = EnergyType.getShowableEnergyType();
            tips.add(type.formatFromEU(current) + " / " + type.formatFromEU(max) + type.name());
        });
    }

    public GuiEnergyBar setBlended(boolean enableBlend)
    {
        this.blend = enableBlend;
        return this;
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks)
    {
        // Blending is switched on only around the superclass draw, and turned off again afterwards
        // so widgets drawn later are not blended.
        if(blend)
            GL11.glEnable(GL11.GL_BLEND);
        super.draw(mouseX, mouseY, partialTicks);
        if(blend)
            GL11.glDisable(GL11.GL_BLEND);
    }
}
