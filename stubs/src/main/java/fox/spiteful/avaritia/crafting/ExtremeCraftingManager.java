// Stand-in for Avaritia's extreme (9x9) crafting manager: the recipe list.
package fox.spiteful.avaritia.crafting;

import java.util.*;
import net.minecraft.item.crafting.IRecipe;

public class ExtremeCraftingManager {
    private static final ExtremeCraftingManager instance = new ExtremeCraftingManager();
    private final List<IRecipe> recipes = new ArrayList<>();

    public static ExtremeCraftingManager getInstance() { return instance; }

    public List<IRecipe> getRecipeList() { return recipes; }
}
