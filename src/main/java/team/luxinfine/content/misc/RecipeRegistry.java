/*
 * Keeps recipes under unique string keys in a map and answers lookups against it: finding the
 * first or every recipe that accepts given items and a fluid, picking one match at random weighted
 * by a per-recipe chance, and checking whether a fluid or an item in a slot could feed any recipe.
 * The MineTweaker methods wrap the same add and remove steps in undoable actions that change the
 * shared map, so later lookups see script changes.
 */
package team.luxinfine.content.misc;

import cpw.mods.fml.common.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;

import ml.luxinfine.helper.recipes.InputStack;
import ml.luxinfine.helper.recipes.RecipeBase;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

@Deprecated
public final class RecipeRegistry<T extends RecipeBase> {

    /**
     * One generator shared by every registry instance, used only by the weighted random pick.
     */
    private static final Random rnd = new Random();

    /**
     * Keyed by recipe name; a key holds at most one recipe, and addRecipe never replaces an
     * existing one.
     */
    private final Map<String, T> internalRecipes;

    public RecipeRegistry()
    {
        this.internalRecipes = new HashMap<>();
    }

    public RecipeRegistry(@Nonnull Map<String, T> internalRecipes)
    {
        // The given map is used directly, not copied, so changes made through either the caller's
        // map or this registry are seen by both.
        this.internalRecipes = internalRecipes;
    }

    public boolean addRecipe(@Nonnull String key, @Nonnull T recipe)
    {
        // True only when the key was new; if a recipe is already stored under the key, it is kept
        // and the argument is dropped.
        return this.internalRecipes.putIfAbsent(key, recipe) == null;
    }

    @Nullable
    public T removeRecipe(String key)
    {
        return this.internalRecipes.remove(key);
    }

    @Nonnull
    public Collection<T> getRecipes()
    {
        // Live view of the map: later additions show up in it, and removing through it removes
        // from the registry.
        return this.internalRecipes.values();
    }

    @Nonnull
    public Set<String> getRecipeKeys()
    {
        return this.internalRecipes.keySet();
    }

    @Nullable
    public T getRecipe(String key)
    {
        return this.internalRecipes.get(key);
    }

    /**
     * Returns null when no recipe matches.
     */
    public T findRecipe(@Nonnull List<ItemStack> inputs)
    {
        return this.findRecipe(inputs, null);
    }

    public T findRecipe(@Nonnull List<ItemStack> inputs, @Nullable FluidStack fluid)
    {
        // The first match in the map's iteration order wins; with the default HashMap that order
        // is not defined, so with several matches which one is returned can vary.
        for (T recipe : this.internalRecipes.values())
        {
            if (recipe.isValidInputs(inputs) && recipe.isValidFluid(fluid))
                return recipe;
        }
        return null;
    }

    @Nonnull
    public List<T> findRecipes(@Nonnull List<ItemStack> inputs)
    {
        return this.findRecipes(inputs, null);
    }

    @Nonnull
    public List<T> findRecipes(@Nonnull List<ItemStack> inputs, @Nullable FluidStack fluid)
    {
        ArrayList<T> result = new ArrayList<>();
        for (T recipe : this.internalRecipes.values())
        {
            if (recipe.isValidInputs(inputs) && recipe.isValidFluid(fluid))
                result.add(recipe);
        }
        return result;
    }

    @Nullable
    public T findRandomRecipe(@Nonnull List<ItemStack> inputs, @Nonnull ToDoubleFunction<T> chanceGetter)
    {
        return this.findRandomRecipe(inputs, null, chanceGetter);
    }

    @Nullable
    public T findRandomRecipe(@Nonnull List<ItemStack> inputs, @Nullable FluidStack fluid, @Nonnull ToDoubleFunction<T> chanceGetter)
    {
        // Each match gets the key -ln(U)/chance, and the smallest key wins, which picks a recipe
        // with probability chance divided by the sum of chances; with chances 1 and 3 the picks
        // come out about 25% and 75%. A chance of zero gives an infinite key, so that recipe loses
        // to any recipe with a positive chance.
        List<T> source = findRecipes(inputs, fluid);
        if (source.isEmpty())
            return null;

        // Weighted random pick: smallest exponentially distributed key scaled by the recipe's chance wins
        return source.stream().map(e -> new AbstractMap.SimpleEntry<>(e, -Math.log(rnd.nextDouble()) / chanceGetter.applyAsDouble(e))).min(Map.Entry.comparingByValue()).map(AbstractMap.SimpleEntry::getKey).orElse(null);
    }

    /**
     * True if any recipe lists an input fluid of the same Fluid whose tag is either absent or
     * equal to the given one; the amount is not compared.
     */
    public boolean isAcceptableFluid(@Nonnull FluidStack fluid)
    {
        Fluid type = fluid.getFluid();
        for (T recipe : this.internalRecipes.values())
        {
            for (FluidStack f : recipe.getInputFluids())
                if (f != null && f.getFluid() == type && (f.tag == null || f.tag.equals(fluid.tag)))
                    return true;
        }
        return false;
    }

    public boolean isAcceptableItemForSlot(@Nonnull ItemStack suggestedItem, int slot)
    {
        for (T recipe : this.internalRecipes.values())
        {
            List<InputStack> list = recipe.getInputStacks();
            // A negative slot means any position: the item passes if any input of any recipe
            // accepts it.
            if (slot < 0)
            {
                for (InputStack required : list)
                    if (required != null && required.canUseStack(suggestedItem))
                        return true;
                continue;
            }
            else if (slot >= list.size())
                continue;

            InputStack required = list.get(slot);
            if (required != null && required.canUseStack(suggestedItem))
                return true;
        }
        return false;
    }

    /**
     * FML strips this method when MineTweaker3 is not loaded; applying through MineTweakerAPI lets
     * MineTweaker undo the change later.
     */
    @Optional.Method(modid = "MineTweaker3")
    public void addMineTweakerRecipe(@Nonnull String key, @Nonnull T recipe)
    {
        MineTweakerAPI.apply(new Add(key, recipe));
    }

    @Optional.Method(modid = "MineTweaker3")
    public void removeMineTweakerRecipe(@Nonnull String key)
    {
        MineTweakerAPI.apply(new Remove(key));
    }

    @Optional.Interface(iface = "minetweaker.IUndoableAction", modid = "MineTweaker3")
    private class Add implements IUndoableAction {

        private final String key;
        private final T recipe;
        /**
         * Records whether apply stored the recipe, so undo never removes a recipe that was already
         * under this key.
         */
        boolean added;

        private Add(String key, T recipe)
        {
            this.key = key;
            this.recipe = recipe;
        }

        @Override
        public void apply()
        {
            this.added = internalRecipes.putIfAbsent(key, recipe) == null;
            if (!added)
            {
                // On a key clash the script recipe is skipped, and the warning lists its outputs
                // so the clash can be traced.
                MineTweakerAPI.logWarning("Failed to register recipe '" + key + "' with outputs " + Arrays.toString(recipe.getOutputStacks().toArray(new ItemStack[0])) + " and skip.");
            }
        }

        @Override
        public boolean canUndo()
        {
            return added;
        }

        @Override
        public void undo()
        {
            if (added)
                internalRecipes.remove(key);
        }

        @Override
        public String describe()
        {
            return "Adding recipe '" + key + "'";
        }

        @Override
        public String describeUndo()
        {
            return "Undo adding recipe '" + key + "'";
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }

    @Optional.Interface(iface = "minetweaker.IUndoableAction", modid = "MineTweaker3")
    private class Remove implements IUndoableAction {

        private final String key;
        /**
         * Stays null when apply found nothing, which makes canUndo false and undo a no-op.
         */
        private T removedRecipe;

        public Remove(String key)
        {
            this.key = key;
        }

        @Override
        public void apply()
        {
            removedRecipe = internalRecipes.remove(key);
            if (removedRecipe == null)
            {
                MineTweakerAPI.logWarning("Recipe '" + key + "' not found and skip.");
            }
        }

        @Override
        public boolean canUndo()
        {
            return removedRecipe != null;
        }

        @Override
        public void undo()
        {
            if (removedRecipe != null)
                internalRecipes.put(key, removedRecipe);
        }

        @Override
        public String describe()
        {
            return "Removing recipe '" + key + "'";
        }

        @Override
        public String describeUndo()
        {
            return "Undo removing recipe '" + key + "'";
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }
}
