/*
 * Draws the drive screen, 176 by 210, from one texture and adds a button that asks the server to
 * open AE's priority screen. Hovering over the button shows AE's localized priority text.
 */
package team.luxinfine.content.ae2.adv_drive;

import appeng.core.localization.GuiText;

import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.guis.GuiBase;
import ml.luxinfine.helper.guis.elements.GuiButton;

import net.minecraft.util.ResourceLocation;

import team.luxinfine.content.ContainerManager;

public class GuiAdvDrive extends GuiBase<TileAdvDrive> {
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("luxinfineitems:textures/gui/advancedDrive.png");

	public GuiAdvDrive(ContainerBase<TileAdvDrive> container) {
		super(container);
		field_146999_f = 176;
		field_147000_g = 210;
	}

	@Override
	public ResourceLocation getTexture() {
		return GUI_TEXTURE;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The button sprite comes from the GUI texture itself at x 176, y 0, which is just right
		// of the 176-wide background area.
		addElement(new GuiButton(151, 3, 22, 22)
				.setSprite(GUI_TEXTURE, 256, 256)
				.setTextureSize(22, 22)
				.setAllTexturePosition(176, 0)
				.onMouseEvent(e -> ContainerManager.requestOpenAEPriorityGui())
				.onHoverTipsEvent(e -> e.add(GuiText.Priority.getLocal())));
	}
}
