/*
 * Runs at the start of ItemBlockMachine.getRarity. When HookFactory returns a rarity (epic for
 * level 4), that value is returned at once. Otherwise the original method continues unchanged.
 */
package team.luxinfine.content.thermal_mods.upgrades.hooks;

import cofh.thermalexpansion.block.machine.ItemBlockMachine;

import ml.luxinfine.hooks.api.HooksContainer;
import ml.luxinfine.hooks.api.IHookContext;
import ml.luxinfine.hooks.api.Inject;
import ml.luxinfine.hooks.api.InjectTarget;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

@HooksContainer(targetClass = "cofh.thermalexpansion.block.machine.ItemBlockMachine")
public class TEItemBlockMachineHook
{
	@Inject(target = InjectTarget.HEAD, methodName = "getRarity")
	public static void getRarity(ItemBlockMachine machine, ItemStack item, IHookContext context) {
		EnumRarity result = HookFactory.overrideGetRarity(item);
		if (result != null) context.exit(result);
	}
}
