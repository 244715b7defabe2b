/*
 * Draws the crafter's client screen from one texture that holds the background and the sprites for
 * both the progress bar and the priority button. The bar fills from the bottom as the synced ticks
 * count down. The button requests the AE priority screen. Pattern slots are drawn through a
 * replacer that shows a pattern's first readable output instead of the pattern item.
 */
package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import appeng.core.localization.GuiText;

import ml.luxinfine.helper.guis.GuiBase;
import ml.luxinfine.helper.guis.ProgressBarDirection;
import ml.luxinfine.helper.guis.elements.GuiButton;
import ml.luxinfine.helper.guis.elements.GuiProgressBar;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants;

import team.luxinfine.content.ContainerManager;
import team.luxinfine.content.ModConfig;
import team.luxinfine.content.misc.SlotDisplayReplacer;

public class GuiAvaritiaCrafter extends GuiBase<TileAvaritiaCrafter>
{
	private static final ResourceLocation BACKGROUND = new ResourceLocation("luxinfineitems", "textures/gui/ExtremeAECrafter.png");

	public GuiAvaritiaCrafter(ContainerAvaritiaCrafter container)
	{
		super(container);
		field_146999_f = 211;
		field_147000_g = 173;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		addElement(new GuiProgressBar(163, 68, 215, 0, 4, 16, BACKGROUND,
				() -> 1D - getTile().ticks / ModConfig.extreme_ae_crafter.craftingTicks).setDirection(ProgressBarDirection.DOWN_TO_UP));
		addElement(new GuiButton(7, 66, 22, 22)
				.setSprite(BACKGROUND, 256, 256)
				.setTextureSize(22, 22)
				.setAllTexturePosition(234, 0)
				.onMouseEvent(e -> ContainerManager.requestOpenAEPriorityGui())
				.onHoverTipsEvent(e -> e.add(GuiText.Priority.getLocal())));

	}


	@Override
	public void func_146977_a(Slot drawingSlot)
	{
		if (drawingSlot.field_75224_c == getTile().patterns)
			drawingSlot = new SlotDisplayReplacer(drawingSlot, i ->
			{
				if (i.field_77990_d != null)
				{
					NBTTagList out = i.field_77990_d.func_150295_c("out", Constants.NBT.TAG_COMPOUND);
					for (int j = 0; j < out.func_74745_c(); j++)
					{
						ItemStack o = ItemStack.func_77949_a(out.func_150305_b(j));
						if (o != null)
							return o;
					}
				}
				// Unlike HookFactory, this keeps the stored count rather than forcing 1, and a
				// pattern with no readable output shows itself.
				return i;
			});
		super.func_146977_a(drawingSlot);
	}

	public ResourceLocation getTexture()
	{
		return BACKGROUND;
	}
}
