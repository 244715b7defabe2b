// Stand-in for Thermal Expansion's mod class: adds each machine's upgrade recipes to levels 1-3, wrapped for NEI when it is loaded.
package cofh.thermalexpansion;

import cofh.thermalexpansion.block.machine.*;
import cofh.thermalexpansion.plugins.nei.handlers.NEIRecipeWrapper;
import cofh.thermalexpansion.util.crafting.RecipeMachineUpgrade;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

@Mod(modid = "ThermalExpansion", name = "Thermal Expansion")
public class ThermalExpansion {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registers only the upgrade recipes, each taking a machine at level n-1 to level n, while
        // Thermal Expansion's own init sets up much more.
        for (int meta = 0; meta < 12; meta++)
            for (int level = 1; level < 4; level++) {
                ItemStack machine = ItemBlockMachine.setDefaultTag(new ItemStack(BlockMachine.instance, 1, meta), level - 1);
                IRecipe r = new RecipeMachineUpgrade(level, RecipeMachineUpgrade.getMachineLevel(machine, level), "IGI", " X ", "I I", 'I', Items.field_151137_ax, 'G', Items.field_151045_i, 'X', machine);
                if (Loader.isModLoaded("NotEnoughItems")) {
                    NEIRecipeWrapper.originalRecipeList.add(r);
                    r = NEIRecipeWrapper.wrap(r, NEIRecipeWrapper.RecipeType.UPGRADE);
                }
                GameRegistry.addRecipe(r);
            }
    }
}
