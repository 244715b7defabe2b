/*
 * Holds a recipe's item inputs, an optional input fluid and its item outputs, set through chained
 * setters that return this as R so that subclass setters keep their own type. The MineTweaker
 * setters convert script stacks through MTUtils and are stripped when MineTweaker3 is not loaded.
 * The list getters give an empty list when nothing was set, and the single getters return the
 * first element or null.
 */
package team.luxinfine.content.misc.recipes;

import cpw.mods.fml.common.Optional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.liquid.ILiquidStack;

import ml.luxinfine.helper.recipes.InputStack;
import ml.luxinfine.helper.recipes.RecipeBase;
import ml.luxinfine.helper.utils.MTUtils;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/**
 * Each (R) this cast holds only when a subclass passes its own type as R, for example class Foo
 * extends StandardRecipe<Foo>.
 */
@SuppressWarnings("unchecked")
public class StandardRecipe<R extends StandardRecipe<?>> extends RecipeBase {

    /**
     * Null until a setter runs; the getters below hide that from callers.
     */
    private List<InputStack> inputs;
    private FluidStack inputFluid;
    private List<ItemStack> outputs;

    //@formatter:off
    @Nonnull @Optional.Method(modid = "MineTweaker3") public R setOutputsMT(@Nonnull IItemStack... outputs) { this.outputs = Arrays.stream(outputs).map(MTUtils::toStack).collect(Collectors.toList()); return (R) this; }
    /**
     * The list is stored as given, so later changes to the caller's list show up in the recipe.
     */
    @Nonnull public R setOutputs(@Nonnull List<ItemStack> outputs) { this.outputs = outputs; return (R) this; }
    /**
     * Arrays.asList gives a fixed-size list backed by the argument array.
     */
    @Nonnull public R setOutputs(@Nonnull ItemStack... outputs) { this.outputs = Arrays.asList(outputs); return (R) this; }

    @Nonnull @Optional.Method(modid = "MineTweaker3") public R setInputsMT(@Nonnull IIngredient... inputs) { this.inputs = Arrays.stream(inputs).map(MTUtils::toInputStack).collect(Collectors.toList()); return (R) this; }
    @Nonnull public R setInputs(@Nonnull List<InputStack> inputs) { this.inputs = inputs; return (R) this; }
    @Nonnull public R setInputs(@Nonnull InputStack... inputs) { this.inputs = Arrays.asList(inputs); return (R) this; }

    @Nonnull @Optional.Method(modid = "MineTweaker3") public R setFluidStackMT(ILiquidStack fluid) { this.inputFluid = MTUtils.toFluidStack(fluid); return (R) this; }
    @Nonnull public R setFluidStack(FluidStack fluid) { this.inputFluid = fluid; return (R) this; }
    
    /**
     * Convenience for single-input recipes: the first input, or null when there is none.
     */
    @Nullable public InputStack getInputStack() { return this.inputs != null && !this.inputs.isEmpty() ? this.inputs.get(0) : null; }
    @Override @Nonnull public List<InputStack> getInputStacks() { return this.inputs == null ? Collections.emptyList() : this.inputs; }
    @Nullable public FluidStack getInputFluid() { return this.inputFluid; }
    @Override @Nonnull public List<ItemStack> getOutputStacks() { return this.outputs == null ? Collections.emptyList() : this.outputs; }
    @Nullable public ItemStack getOutputStack() { return this.outputs != null && !this.outputs.isEmpty() ? this.outputs.get(0) : null; }
    //@formatter:on

    @Override
    public String toString()
    {
        // The fluid part is left out when no fluid is set, and a stack or fluid with a missing
        // item or Fluid prints as <INVALID>; an output prints as delegate name, ':' and
        // func_77960_j, then any NBT and the count, for example "mod:block:3 Count(2)".
        return "Recipe{" + "inputs=" + this.inputs + (this.inputFluid == null ? "" : (", inputFluid=" + (this.inputFluid.getFluid() == null ? "<INVALID>" : this.inputFluid.getFluid().getName() + " Count(" + this.inputFluid.amount + ')'))) + ", outputs=" + this.outputs.stream().map(x -> x == null ? null : x.func_77973_b() == null ? "<INVALID>" : x.func_77973_b().delegate.name() + ':' + x.func_77960_j() + (x.field_77990_d == null ? "" : " NBT(" + x.field_77990_d + ')') + " Count(" + x.field_77994_a + ')').collect(Collectors.toList()) + '}';
    }
}
