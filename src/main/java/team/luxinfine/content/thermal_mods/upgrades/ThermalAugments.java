/*
 * Adds a fifth machine tier to Thermal Expansion. In pre-init it appends one entry to each
 * per-level static table of TileMachineBase and a new name to ItemBlockMachine.NAMES, so the new
 * entry sits at index 4. In post-init it raises the machine augment counts to 4, appends level-4
 * speed and secondary modifiers, and registers a level 3 to level 4 upgrade recipe for each listed
 * machine. The level is the array index, so these appends must run once, in this order, before
 * anything reads index 4.
 */
package team.luxinfine.content.thermal_mods.upgrades;

import cofh.thermalexpansion.block.machine.BlockMachine;
import cofh.thermalexpansion.block.machine.ItemBlockMachine;
import cofh.thermalexpansion.block.machine.TileMachineBase;
import cofh.thermalexpansion.item.TEAugments;
import cofh.thermalexpansion.plugins.nei.handlers.NEIRecipeWrapper;
import cofh.thermalexpansion.util.crafting.RecipeMachineUpgrade;
import cofh.thermalfoundation.item.TFItems;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;
import ml.luxinfine.helper.utils.ReflectionUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import org.apache.commons.lang3.ArrayUtils;

public class ThermalAugments
{
	@RegistrableObject(value = RegistrableObject.GameState.PRE_INIT, requiredMods = "ThermalExpansion")
	public static void preInit() {
		// Each table is read, copied with one extra element at the end, and written back. The new
		// value becomes the level-4 entry, for example AUGMENT_COUNT gains 9 slots, the count that
		// the augment tab hooks check for.
		int[] array = ReflectionHelper.getPrivateValue(TileMachineBase.class, null, "AUGMENT_COUNT");
		ReflectionUtils.setFieldValue(TileMachineBase.class, null, "AUGMENT_COUNT", ArrayUtils.add(array, 9));

		array = ReflectionHelper.getPrivateValue(TileMachineBase.class, null, "ENERGY_CAPACITY");
		ReflectionUtils.setFieldValue(TileMachineBase.class, null, "ENERGY_CAPACITY", ArrayUtils.add(array, 8));
		
		array = ReflectionHelper.getPrivateValue(TileMachineBase.class, null, "ENERGY_TRANSFER");
		ReflectionUtils.setFieldValue(TileMachineBase.class, null, "ENERGY_TRANSFER", ArrayUtils.add(array, 64));
		
		array = ReflectionHelper.getPrivateValue(TileMachineBase.class, null, "AUTO_TRANSFER");
		ReflectionUtils.setFieldValue(TileMachineBase.class, null, "AUTO_TRANSFER", ArrayUtils.add(array, 128));

		array = ReflectionHelper.getPrivateValue(TileMachineBase.class, null, "FLUID_CAPACITY");
		ReflectionUtils.setFieldValue(TileMachineBase.class, null, "FLUID_CAPACITY", ArrayUtils.add(array, 24));
		
		// Machine name for the new tier; ItemCustomAugment's tooltip reads it at index 4.
		ReflectionUtils.setFieldValue(ItemBlockMachine.class, null, "NAMES", ArrayUtils.add(ItemBlockMachine.NAMES, "ultimate"));
	}
	
	@RegistrableObject(value = RegistrableObject.GameState.POST_INIT, requiredMods = "ThermalExpansion")
	public static void postInit() {
		// Sets the augment counts to 4, the level ItemCustomAugment reports.
		TEAugments.NUM_MACHINE_SECONDARY = 4;
		TEAugments.NUM_MACHINE_SPEED = 4;
		// Level-4 modifiers are appended in the same index-equals-level way as in preInit.
		ReflectionUtils.setFieldValue(TEAugments.class, null, "MACHINE_SPEED_PROCESS_MOD", ArrayUtils.add(TEAugments.MACHINE_SPEED_PROCESS_MOD, 48));
		ReflectionUtils.setFieldValue(TEAugments.class, null, "MACHINE_SPEED_ENERGY_MOD", ArrayUtils.add(TEAugments.MACHINE_SPEED_ENERGY_MOD, 65));
		ReflectionUtils.setFieldValue(TEAugments.class, null, "MACHINE_SECONDARY_MOD", ArrayUtils.add(TEAugments.MACHINE_SECONDARY_MOD, 45));
		
		//Level 4 upgrade recipes for every machine
		add4LvlRecipe(BlockMachine.furnace);
		add4LvlRecipe(BlockMachine.pulverizer);
		add4LvlRecipe(BlockMachine.sawmill);
		add4LvlRecipe(BlockMachine.smelter);
		add4LvlRecipe(BlockMachine.crucible);
		add4LvlRecipe(BlockMachine.transposer);
		add4LvlRecipe(BlockMachine.precipitator);
		add4LvlRecipe(BlockMachine.extruder);
		add4LvlRecipe(BlockMachine.accumulator);
		add4LvlRecipe(BlockMachine.assembler);
		add4LvlRecipe(BlockMachine.charger);
		add4LvlRecipe(BlockMachine.insolator);
	}
	
	/**
	 * Builds an upgrade recipe that turns the level 3 form of the machine, at the centre, into its
	 * level 4 form.
	 */
	private static void add4LvlRecipe(ItemStack teMachine) {
		IRecipe recipe = new RecipeMachineUpgrade(4,
				RecipeMachineUpgrade.getMachineLevel(teMachine, 4),
				"IGI", " X ", "I I",
				'I', Items.field_151156_bN,
				'G', TFItems.bucketCryotheum,
				'X', RecipeMachineUpgrade.getMachineLevel(teMachine, 3)
		);
		// When NEI is loaded, the recipe goes into NEI's original list and is added to the
		// crafting list in wrapped form, not through GameRegistry.
		if (Loader.isModLoaded("NotEnoughItems")) {
			NEIRecipeWrapper.originalRecipeList.add(recipe);
			List crafts = CraftingManager.func_77594_a().func_77592_b();
			// Insert right after the level 3 upgrade recipe of the same machine
			for (int i = 0; i < crafts.size(); i++) {
				IRecipe existRecipe = (IRecipe) crafts.get(i);
				// Only wrapped UPGRADE recipes are checked. A match needs output equal to this
				// machine whose tag has Level 3, so the new recipe lands right after its level 3
				// one.
				if (existRecipe instanceof NEIRecipeWrapper && ((NEIRecipeWrapper)existRecipe).type == NEIRecipeWrapper.RecipeType.UPGRADE) {
					ItemStack out = existRecipe.func_77571_b();
					if (out != null && out.func_77969_a(teMachine) && out.field_77990_d != null && out.field_77990_d.func_74762_e("Level") == 3) {
						crafts.add(i + 1, NEIRecipeWrapper.wrap(recipe, NEIRecipeWrapper.RecipeType.UPGRADE));
						// Returning here stops the scan after the first match, so the recipe is
						// never also appended at the end.
						return;
					}
				}
			}
			// With no level 3 recipe found, the wrapped recipe goes at the end of the list.
			crafts.add(NEIRecipeWrapper.wrap(recipe, NEIRecipeWrapper.RecipeType.UPGRADE));
		}
		else GameRegistry.addRecipe(recipe);
	}
}
