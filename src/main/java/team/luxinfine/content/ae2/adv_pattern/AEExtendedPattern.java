/*
 * Defines the blank extended pattern item, registered only when appliedenergistics2 is loaded. It
 * passes its name and 64 to ItemBase and always reports uncommon rarity.
 */
package team.luxinfine.content.ae2.adv_pattern;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.misc.ItemBase;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class AEExtendedPattern extends ItemBase
{
	@RegistrableObject.Instance
	public static final AEExtendedPattern instance = null;

	public AEExtendedPattern()
	{
		super("AEExtendedPattern",64);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.uncommon;
	}
}
