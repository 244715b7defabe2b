/*
 * Adds a Thermal Expansion augment item with two variants chosen by item damage: 0 is a level 4
 * machine-speed augment, and any other value is treated as the secondary-output augment in the
 * tooltip and the type set. Thermal Expansion finds the augment through getAugmentTypes and
 * getAugmentLevel. The tooltip reads level-4 entries by index from arrays that ThermalAugments
 * extends at startup.
 */
package team.luxinfine.content.thermal_mods.upgrades;

import cofh.api.item.IAugmentItem;
import cofh.lib.util.helpers.StringHelper;
import cofh.thermalexpansion.block.machine.ItemBlockMachine;
import cofh.thermalexpansion.item.TEAugments;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.misc.MetaItemBase;

@RegistrableObject(requiredMods = "ThermalExpansion")
public class ItemCustomAugment extends MetaItemBase implements IAugmentItem
{
	public ItemCustomAugment()
	{
		super("TEAugment", "speed", "secondary_output");
	}
	
	/**
	 * Builds the shift-held tooltip. Index 4 reads the level-4 entries of the roman numeral,
	 * speed-modifier and machine-name arrays.
	 */
	public void func_77624_a(ItemStack item, EntityPlayer player, List tips, boolean advanced)
    {
		if (StringHelper.isShiftKeyDown()) {
			boolean speed = item.func_77960_j() == 0;
            tips.add(StringHelper.localize(speed ? "info.thermalexpansion.augment.machineSpeed"
            		: "info.thermalexpansion.augment.machineSecondary"));

            // Level line: localized "level" label plus roman numeral 4, in white.
            tips.add(StringHelper.WHITE + StringHelper.localize("info.cofh.level") + " " + StringHelper.ROMAN_NUMERAL[4] + StringHelper.END);
            if (speed) {
	            tips.add(StringHelper.BRIGHT_GREEN + "x" + TEAugments.MACHINE_SPEED_PROCESS_MOD[4] + " " + StringHelper.localize("info.thermalexpansion.augment.speed") + StringHelper.END);
	            tips.add(StringHelper.YELLOW + "(x" + TEAugments.MACHINE_SPEED_ENERGY_MOD[4] + " RF/t)" + StringHelper.END);
            }
            else
            	tips.add(StringHelper.BRIGHT_GREEN + "+95% " + StringHelper.localize("info.thermalexpansion.augment.secondaryChance") + StringHelper.END);
            // States which machine tier is required, with the tier name coloured like epic rarity.
            tips.add(StringHelper.localize("info.thermalexpansion.augment.machine.0") + " "
                    + EnumRarity.epic.field_77937_e + StringHelper.localize("info.thermalexpansion." + ItemBlockMachine.NAMES[4])
                    + " \u00A77" + StringHelper.localize("info.thermalexpansion.augment.machine.1"));

            tips.add(StringHelper.getNoticeText("info.thermalexpansion.augment.levels.0"));
            tips.add(StringHelper.getNoticeText("info.thermalexpansion.augment.levels.1"));

            // Returning here keeps the "hold shift" hint out of the expanded tooltip.
            return;
        }
        if (StringHelper.displayShiftForDetail) {
            tips.add(StringHelper.shiftForDetails());
        }
    }

	/**
	 * Reports level 4 only when the queried type matches this stack's variant. Damage 0 asked
	 * about MACHINE_SECONDARY gives 0, and damage values other than 0 and 1 give 0 for every type.
	 */
	@Override
	public int getAugmentLevel(ItemStack item, String augmentType)
	{
		switch(item.func_77960_j())
		{
			case 0: return augmentType.equals(TEAugments.MACHINE_SPEED) ? 4 : 0;
			case 1: return augmentType.equals(TEAugments.MACHINE_SECONDARY) ? 4 : 0;
			default: return 0;
		}
	}

	@Override
	public Set<String> getAugmentTypes(ItemStack item)
	{
		// Only damage 0 yields the speed type. Every other damage value, including ones beyond 1,
		// reports the secondary type.
		return item.func_77960_j() == 0 ? Collections.singleton(TEAugments.MACHINE_SPEED) : Collections.singleton(TEAugments.MACHINE_SECONDARY);
	}

}
