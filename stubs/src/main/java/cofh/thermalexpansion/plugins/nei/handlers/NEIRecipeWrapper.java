// Stand-in for Thermal Expansion's NEI recipe wrapper: a typed crafting recipe delegating to the one it wraps.
package cofh.thermalexpansion.plugins.nei.handlers;

import java.util.*;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class NEIRecipeWrapper implements IRecipe {
    public static List<IRecipe> originalRecipeList = new ArrayList<>();
    public final IRecipe recipe;
    public final RecipeType type;

    public NEIRecipeWrapper(IRecipe recipe, RecipeType type) {
        this.recipe = recipe;
        this.type = type;
    }

    public static NEIRecipeWrapper wrap(IRecipe recipe, RecipeType type) { return new NEIRecipeWrapper(recipe, type); }

    public boolean func_77569_a(InventoryCrafting inv, World world) { return recipe.func_77569_a(inv, world); }

    public ItemStack func_77572_b(InventoryCrafting inv) { return recipe.func_77572_b(inv); }

    public int func_77570_a() { return recipe.func_77570_a(); }

    public ItemStack func_77571_b() { return recipe.func_77571_b(); }

    public enum RecipeType { UPGRADE }
}
