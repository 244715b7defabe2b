/*
 * Boots every mod except NotEnoughItems. It checks that no recipe is wrapped for NEI, that the
 * original-recipe list stays empty and that the level-4 recipes are still registered.
 */
package team.luxinfine.content;

import static org.junit.jupiter.api.Assertions.*;

import cofh.thermalexpansion.block.machine.ItemBlockMachine;
import cofh.thermalexpansion.plugins.nei.handlers.NEIRecipeWrapper;
import host.Host;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import org.junit.jupiter.api.Test;

class ThermalWithoutNeiTest {
    @Test
    void withoutNeiTheLevel4RecipesGoThroughGameRegistry() {
        List<String> mods = new ArrayList<>(Arrays.asList(Boot.ALL_MODS));
        mods.remove("NotEnoughItems");
        Host.boot(mods.toArray(new String[0]));
        int level4 = 0;
        for (IRecipe r : (List<IRecipe>) CraftingManager.func_77594_a().func_77592_b()) {
            assertFalse(r instanceof NEIRecipeWrapper);
            if (ItemBlockMachine.getLevel(r.func_77571_b()) == 4) level4++;
        }
        // Twelve recipes must have an output at level 4.
        assertEquals(12, level4);
        assertTrue(NEIRecipeWrapper.originalRecipeList.isEmpty());
    }
}
