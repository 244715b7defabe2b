/*
 * Keeps recipes in a list, in the order they were added, and duplicates are allowed. Every finder
 * turns its arguments into a list of input stacks, read from inventory slots or varargs, and ends
 * in findRecipe(List, FluidStack) or findRecipes(List, FluidStack), which test each recipe's
 * isValidInputs and isValidFluid. The MineTweaker methods apply undoable Add and Remove actions
 * that change the same list, so their effects and undos show up in later lookups.
 */
package team.luxinfine.content.misc.recipes;

import cpw.mods.fml.common.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;
import minetweaker.api.liquid.ILiquidStack;

import ml.luxinfine.helper.recipes.InputStack;
import ml.luxinfine.helper.recipes.RecipeBase;
import ml.luxinfine.helper.utils.MTUtils;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public final class RecipeManager<T extends RecipeBase> {

    /**
     * Order matters: findRecipe returns the first recipe added that matches.
     */
    private final List<T> internalRecipes = new ArrayList<>();

    public void addRecipe(@Nonnull T recipe)
    {
        this.internalRecipes.add(recipe);
    }

    public boolean removeRecipe(T recipe)
    {
        // Removes only the first element equal to the argument; false if there was none.
        return this.internalRecipes.remove(recipe);
    }

    @Nonnull
    public List<T> getRecipes()
    {
        // Read-only view that still reflects later additions and removals.
        return Collections.unmodifiableList(this.internalRecipes);
    }

    public T findRecipe(@Nonnull IInventory inputsSource, int fromSlot, int toSlot)
    {
        return this.findRecipe(null, inputsSource, fromSlot, toSlot);
    }

    public T findRecipe(@Nullable FluidStack fluid, @Nonnull IInventory inputsSource, int fromSlot, int toSlot)
    {
        // toSlot is inclusive: fromSlot 0 and toSlot 2 read slots 0, 1 and 2, in that order, each
        // added as the inventory returns it.
        ArrayList<ItemStack> item = new ArrayList<>(toSlot - fromSlot);
        for (int i = fromSlot; i <= toSlot; i++)
            item.add(inputsSource.func_70301_a(i));
        return this.findRecipe(item, fluid);
    }

    public T findRecipe(@Nonnull ItemStack... inputs)
    {
        return findRecipe(Arrays.asList(inputs));
    }

    public T findRecipe(@Nonnull List<ItemStack> inputs)
    {
        return this.findRecipe(inputs, null);
    }

    public T findRecipe(@Nullable FluidStack fluid, @Nonnull ItemStack... inputs)
    {
        return this.findRecipe(Arrays.asList(inputs), fluid);
    }

    public T findRecipe(@Nonnull List<ItemStack> inputs, @Nullable FluidStack fluid)
    {
        // The first match in insertion order wins; null if none matches.
        for (T recipe : this.internalRecipes)
        {
            if (recipe.isValidInputs(inputs) && recipe.isValidFluid(fluid))
                return recipe;
        }
        return null;
    }

    @Nonnull
    public List<T> findRecipes(@Nonnull ItemStack... inputs)
    {
        return this.findRecipes(Arrays.asList(inputs));
    }

    @Nonnull
    public List<T> findRecipes(@Nonnull List<ItemStack> inputs)
    {
        return this.findRecipes(inputs, null);
    }

    @Nonnull
    public List<T> findRecipes(@Nullable FluidStack fluid, @Nonnull ItemStack... inputs)
    {
        return this.findRecipes(Arrays.asList(inputs), fluid);
    }

    @Nonnull
    public List<T> findRecipes(@Nonnull List<ItemStack> inputs, @Nullable FluidStack fluid)
    {
        ArrayList<T> result = new ArrayList<>();
        for (T recipe : this.internalRecipes)
            if (recipe.isValidInputs(inputs) && recipe.isValidFluid(fluid))
                result.add(recipe);
        return result;
    }

    /**
     * True if any recipe lists an input fluid of the same Fluid whose tag is either absent or
     * equal to the given one; the amount is not compared.
     */
    public boolean isAcceptableFluid(@Nonnull FluidStack fluid)
    {
        Fluid type = fluid.getFluid();
        for (T recipe : this.internalRecipes)
        {
            for (FluidStack f : recipe.getInputFluids())
                if (f != null && f.getFluid() == type && (f.tag == null || f.tag.equals(fluid.tag)))
                    return true;
        }
        return false;
    }

    public boolean isAcceptableItemForSlot(@Nonnull ItemStack suggestedItem, int slot)
    {
        for (T recipe : this.internalRecipes)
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

    @Optional.Method(modid = "MineTweaker3")
    public void addRecipe_MT(@Nonnull T recipe)
    {
        MineTweakerAPI.apply(new Add(recipe));
    }

    @Optional.Method(modid = "MineTweaker3")
    public void removeAllRecipes_MT()
    {
        // A null input list tells Remove to clear every recipe.
        MineTweakerAPI.apply(new Remove(null, null));
    }

    @Optional.Method(modid = "MineTweaker3")
    public void removeRecipe_MT(IItemStack... inputs)
    {
        // No fluid is given, so the match runs through findRecipes with a null fluid.
        MineTweakerAPI.apply(new Remove(null, Arrays.stream(inputs).map(MTUtils::toStack).collect(Collectors.toList())));
    }

    @Optional.Method(modid = "MineTweaker3")
    public void removeRecipe_MT(@Nonnull ILiquidStack inputFluid, IItemStack... inputs)
    {
        MineTweakerAPI.apply(new Remove(MTUtils.toFluidStack(inputFluid), Arrays.stream(inputs).map(MTUtils::toStack).collect(Collectors.toList())));
    }

    @Optional.Interface(iface = "minetweaker.IUndoableAction", modid = "MineTweaker3")
    private class Add implements IUndoableAction {

        private final T recipe;

        Add(T recipe)
        {
            this.recipe = recipe;
        }

        @Override
        public void apply()
        {
            internalRecipes.add(recipe);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            // Removes only the first equal element, so if the same recipe was added twice, one
            // copy stays.
            internalRecipes.remove(recipe);
        }

        @Override
        public String describe()
        {
            return "";
        }

        @Override
        public String describeUndo()
        {
            return "";
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }

    }

    @Optional.Interface(iface = "minetweaker.IUndoableAction", modid = "MineTweaker3")
    private class Remove implements IUndoableAction {

        private final FluidStack fluid;
        // null means every recipe is removed
        private final List<ItemStack> inputs;
        /**
         * Null until apply runs; undo checks for that, since canUndo always reports true.
         */
        private List<T> removedRecipes;

        Remove(FluidStack fluid, List<ItemStack> inputs)
        {
            this.fluid = fluid;
            this.inputs = inputs;
        }

        @Override
        public void apply()
        {
            if (inputs == null)
            {
                // The copy is taken before clearing so that undo has every recipe to restore.
                this.removedRecipes = new ArrayList<>(internalRecipes);
                internalRecipes.clear();
            }
            else
            {
                // Matches are taken from the list as it is when apply runs; removeAll then drops
                // every element equal to any match, duplicates included.
                this.removedRecipes = findRecipes(inputs, fluid);
                internalRecipes.removeAll(this.removedRecipes);
            }
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            if (this.removedRecipes != null)
                internalRecipes.addAll(this.removedRecipes);
        }

        @Override
        public String describe()
        {
            return "";
        }

        @Override
        public String describeUndo()
        {
            return "";
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }

    }
}
