/*
 * Holds the logic that the injected hooks call. It returns epic rarity for level 4 machines and
 * draws the nine-slot augment tab: the tab frame, a darkened grid background and three rows of
 * three slots. The border constants mark the grid area that AugmentsTabRenderHook writes into the
 * tab.
 */
package team.luxinfine.content.thermal_mods.upgrades.hooks;

import cofh.core.gui.element.TabAugment;
import cofh.lib.gui.element.TabBase;
import cofh.lib.render.RenderHelper;
import cofh.thermalexpansion.block.machine.ItemBlockMachine;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class HookFactory
{
	public static final int slotsBorderX1 = 18,
			slotsBorderX2 = 78,
			slotsBorderY1 = 20,
			slotsBorderY2 = 83;
	
	/**
	 * A null result tells TEItemBlockMachineHook to let the original getRarity run.
	 */
	public static EnumRarity overrideGetRarity(ItemStack teMachine) {
		return ItemBlockMachine.getLevel(teMachine) == 4 ? EnumRarity.epic : null;
	}
	
	public static void overrideAugmentsTab9Render(TabAugment tab) {
		// Splits 0xRRGGBB into channels; 0x336699 gives red 0x33/255 = 0.2.
		float red = (((tab.backgroundColor >> 16) & 255)) / 255.0f;
		float green = (((tab.backgroundColor >> 8) & 255)) / 255.0f;
		float blue = ((tab.backgroundColor & 255)) / 255.0f;

		GL11.glColor3f(red, green, blue);
		RenderHelper.bindTexture(tab.side == 0 ? TabBase.DEFAULT_TEXTURE_LEFT : TabBase.DEFAULT_TEXTURE_RIGHT);
		final int x = posX(tab);
		// Draws four parts from the tab texture: the left edge strip, the top edge strip, the
		// top-left corner, and the body taken from the texture's bottom-right. Together they form
		// a frame of the current width and height.
		tab.getContainerScreen().func_73729_b(x, tab.getPosY() + 4, 0, 256 - tab.currentHeight + 4, 4, tab.currentHeight - 4);
		tab.getContainerScreen().func_73729_b(x + 4, tab.getPosY(), 256 - tab.currentWidth + 4, 0, tab.currentWidth - 4, 4);
		tab.getContainerScreen().func_73729_b(x, tab.getPosY(), 0, 0, 4, 4);
		tab.getContainerScreen().func_73729_b(x + 4, tab.getPosY() + 4, 256 - tab.currentWidth + 4, 256 - tab.currentHeight + 4, tab.currentWidth - 4, tab.currentHeight - 4);
		GL11.glColor3f(1.0f, 1.0f, 1.0f);

		if (tab.isFullyOpened()) {
			// Background 60 by 60 at offset 18,20 is tinted to 60% of the tab colour.
			GL11.glColor3f(red * 0.6F, green * 0.6F, blue * 0.6F);
			tab.getContainerScreen().func_73729_b((posX(tab) + (tab.side == 0 ? 4 : 2) + 18), tab.getPosY() + 20, 16, 20, 60, 60);
			GL11.glColor3f(1.0f, 1.0f, 1.0f);

			RenderHelper.bindTexture(TabAugment.GRID_TEXTURE);
			drawSlots(tab, 0, 0, 3);
			drawSlots(tab, 0, 1, 3);
			drawSlots(tab, 0, 2, 3);
			GL11.glColor3f(1.0f, 1.0f, 1.0f);
		}
	}

    private static void drawSlots(TabAugment tab, int column, int row, int count) {
		// Each row is one strip of the grid texture, 18 per slot wide (54 for three), scaled
		// against a 96 by 32 texture. Rows are 18 apart, so row 2 starts at posY + 59.
		tab.getContainerScreen().drawSizedTexturedModalRect((posX(tab) + (tab.side == 0 ? 4 : 2) + 18) + 3 + 9 * column, tab.getPosY() + 20 + 3 + 18 * row, 0, 0, 18 * count, 18, 96.0f, 32.0f);
	}
	protected static int posX(TabAugment tab) {
		// Left-side tabs grow leftward, so their left edge is getPosX minus the current width.
		return tab.side == 0 ? tab.getPosX() - tab.currentWidth : tab.getPosX();
	}
}
