/*
 * Picks the stack a slot shows in place of an extended encoded pattern: the first readable entry
 * in the pattern's "out" list, with its count forced to 1. The two-argument form acts only for
 * slots of the encoded-pattern type. A null result means the slot keeps its normal display, and
 * both slot hooks rely on that.
 */
package team.luxinfine.content.ae2.adv_pattern.asm;

import appeng.container.slot.AppEngSlot;
import appeng.container.slot.SlotRestrictedInput;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;

import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;

public class HookFactory
{

	public static ItemStack overrideDisplayStack(AppEngSlot slot, SlotRestrictedInput.PlacableItemType type)
	{
		return type == SlotRestrictedInput.PlacableItemType.ENCODED_PATTERN ? overrideDisplayStack(slot) : null;
	}

	public static ItemStack overrideDisplayStack(AppEngSlot slot)
	{
		ItemStack item = slot.func_75211_c();
		if (item != null && item.func_77973_b() == AEEncodedExtendedPattern.instance)
			return getOutput(item);

		return null;
	}

	/**
	 * Entries that fail to load come back null and are skipped. A pattern with no tag, or an "out"
	 * list that is missing, empty or unreadable, therefore yields null.
	 */
	private static ItemStack getOutput(ItemStack pattern)
	{
		if (pattern.field_77990_d == null)
			return null;

		NBTTagList out = pattern.field_77990_d.func_150295_c("out", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < out.func_74745_c(); i++)
		{
			ItemStack o = ItemStack.func_77949_a(out.func_150305_b(i));
			if (o != null)
			{
				o.field_77994_a = 1; //Некоторые паттерны неявно задают стаксайз равный количеству для шаблона. Это не имеет смысла
				return o;
			}
		}
		return null;
	}

}
