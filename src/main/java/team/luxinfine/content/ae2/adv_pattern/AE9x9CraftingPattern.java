/*
 * Turns an encoded pattern stack into a crafting pattern for the AE2 network. The constructor
 * reads the stack's tag once and fills up to 81 inputs from the "in" list. When "crafting" is set,
 * it places those inputs in a 9x9 grid and matches the grid against the Avaritia extreme recipe
 * list to get the single output. Otherwise it reads up to 9 outputs from the "out" list. Inputs
 * and outputs are then merged into condensed arrays, and the grid and recipe are kept so later
 * slot checks and output calls reuse them.
 */
package team.luxinfine.content.ae2.adv_pattern;

import appeng.api.AEApi;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEItemStack;
import appeng.util.ItemSorters;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import team.luxinfine.content.ae2.misc.ContainerNullOptimized;

public class AE9x9CraftingPattern implements ICraftingPatternDetails, Comparable<AE9x9CraftingPattern>
{
	/**
	 * Checked once when the class loads. When false, no recipe lookup happens, so every
	 * crafting-mode pattern is rejected in the constructor.
	 */
	private static final boolean avaritia = Loader.isModLoaded("Avaritia");
	private final ItemStack patternItem;
	/**
	 * Present only in crafting mode. It holds the decoded inputs in slot order, and
	 * isValidItemForSlot changes it temporarily while synchronized on this pattern.
	 */
	private final InventoryCrafting crafting;
	private final IRecipe standardRecipe;
	private final IAEItemStack[] condensedInputs;
	private final IAEItemStack[] condensedOutputs;
	private final IAEItemStack[] inputs;
	private final IAEItemStack[] outputs;
	private final boolean canSubstitute;

	/**
	 * Built from the inputs alone. Equal patterns always have equal inputs, so this stays
	 * consistent with equals.
	 */
	private final int _hash;

	private int priority;

	/**
	 * Throws when the tag cannot become a pattern: no tag, no matching recipe, a null recipe
	 * result, or no non-null input or output. The encoding item wraps this call and turns any
	 * failure into null.
	 */
	public AE9x9CraftingPattern(ItemStack is, World w)
	{
		final NBTTagCompound encodedValue = is.func_77978_p();

		if (encodedValue == null)
			throw new IllegalArgumentException("No pattern here!");

		final NBTTagList inTag = encodedValue.func_150295_c("in",  10);
		final NBTTagList outTag = encodedValue.func_150295_c("out", 10);

		this.crafting = encodedValue.func_74767_n("crafting") ? new InventoryCrafting(ContainerNullOptimized.INSTANCE, 9, 9) : null;
		this.canSubstitute = encodedValue.func_74767_n("substitute");
		this.patternItem = is.func_77946_l();

		final ArrayList<IAEItemStack> in = new ArrayList<>(81);
		final ArrayList<IAEItemStack> out = new ArrayList<>(9);

		// Reads at most 81 entries, and entry x goes to grid slot x, so the list order is the grid
		// layout. The stored Count replaces the size the stack was read with.
		for (int x = 0; x < Math.min(inTag.func_74745_c(), 81); x++)
		{
			final NBTTagCompound t = inTag.func_150305_b(x);
			ItemStack gs = ItemStack.func_77949_a(t);
			if (gs != null)
				gs.field_77994_a = t.func_74762_e("Count");
			if (this.crafting != null)
				this.crafting.func_70299_a(x, ItemStack.func_77944_b(gs));

			in.add(AEApi.instance().storage().createItemStack(gs));
		}

		if (this.crafting != null)
		{
			// The recipe is chosen by matching the filled grid rather than being stored in the
			// tag, so the result depends on the recipes loaded at that time.
			this.standardRecipe = avaritia ? findAvaritiaRecipe(crafting, w) : null;

            if (this.standardRecipe == null)
			{
				throw new IllegalStateException("No pattern here!");
			}

			// In this mode the only output is the recipe's result for the grid, and the "out" list
			// is never read.
			final ItemStack outItem = this.standardRecipe.func_77572_b(this.crafting);
			if (outItem == null)
			{
				throw new IllegalStateException("No pattern here!");
			}

			out.add(AEApi.instance().storage().createItemStack(outItem));
		}
		else
		{
			this.standardRecipe = null;
			// Only the first 9 entries count. Unreadable entries are dropped here, whereas
			// unreadable inputs above are still added at their index.
			for (int x = 0; x < Math.min(outTag.func_74745_c(), 9); x++)
			{
				final NBTTagCompound t = outTag.func_150305_b(x);
				ItemStack gs = ItemStack.func_77949_a(t);
				if (gs != null)
					gs.field_77994_a = t.func_74762_e("Count");

				if (gs != null)
				{
				    out.add(AEApi.instance().storage().createItemStack(gs));
				}
			}
		}

		this.outputs = out.toArray(new IAEItemStack[0]);
		this.inputs = in.toArray(new IAEItemStack[0]);

		// Identify all identical outputs
		final Map<IAEItemStack, IAEItemStack> tmpOutputs = new HashMap<>();

		// Each distinct stack is stored as a copy, so the later add grows the copy and not the
		// entry in outputs. For example, two equal-key entries of 3 and 5 become one entry of 8.
		for (IAEItemStack io : this.outputs)
		{
			if (io != null)
			{
				final IAEItemStack g = tmpOutputs.get(io);
				if (g == null)
					tmpOutputs.put(io, io.copy());
				else
					g.add(io);
			}
		}

		final Map<IAEItemStack, IAEItemStack> tmpInputs = new HashMap<>();

		for (IAEItemStack io : this.inputs)
		{
			if (io != null)
			{
				final IAEItemStack g = tmpInputs.get(io);
				if (g == null)
					tmpInputs.put(io, io.copy());
				else
					g.add(io);
			}
		}

		// Null entries are skipped above, so a pattern whose entries are all unreadable fails
		// here.
		if (tmpOutputs.isEmpty() || tmpInputs.isEmpty())
			throw new IllegalStateException("No pattern here!");

		this.condensedInputs = new IAEItemStack[tmpInputs.size()];
		int offset = 0;
		for (IAEItemStack io : tmpInputs.values())
			this.condensedInputs[offset++] = io;

		offset = 0;
		this.condensedOutputs = new IAEItemStack[tmpOutputs.size()];
		for (IAEItemStack io : tmpOutputs.values())
			this.condensedOutputs[offset++] = io;

		this._hash = Arrays.hashCode(this.inputs);
	}

	@Optional.Method(modid = "Avaritia")
	private static IRecipe findAvaritiaRecipe(InventoryCrafting matrix, World w)
	{
		for(IRecipe r : ExtremeCraftingManager.getInstance().getRecipeList())
		{
			if(r.func_77569_a(matrix, w))
			{
				return r;
			}
		}
		return null;
	}

	public ItemStack getPattern()
	{
		return this.patternItem;
	}

	/**
	 * Puts the item into the slot and asks the recipe whether the grid still matches. The finally
	 * block puts the old stack back, so the stored grid is unchanged even if the match throws.
	 * Crafting patterns only.
	 */
	synchronized public boolean isValidItemForSlot(final int slotIndex, final ItemStack item, final World w)
	{
		if (this.crafting == null)
			throw new IllegalStateException("Only crafting recipes supported.");

		if (this.standardRecipe == null)
			return false;

		final ItemStack backup = this.crafting.func_70301_a(slotIndex);
		try
		{
			this.crafting.func_70299_a(slotIndex, item);
			return this.standardRecipe.func_77569_a(this.crafting, w);
		}
		finally
		{
			this.crafting.func_70299_a(slotIndex, backup);
		}
	}

	@Override
	public boolean isCraftable()
	{
		return this.crafting != null;
	}

	@Override
	public IAEItemStack[] getInputs()
	{
		return this.inputs;
	}

	@Override
	public IAEItemStack[] getCondensedInputs()
	{
		return this.condensedInputs;
	}

	@Override
	public IAEItemStack[] getCondensedOutputs()
	{
		return this.condensedOutputs;
	}

	@Override
	public IAEItemStack[] getOutputs()
	{
		return this.outputs;
	}

	@Override
	public boolean canSubstitute()
	{
		return this.canSubstitute;
	}

	/**
	 * Returns the result of the pattern's recipe for the given crafting grid.
	 */
	@Override
	public ItemStack getOutput(final InventoryCrafting craftingInv, final World w)
	{
		if (this.crafting == null)
			throw new IllegalStateException("Only crafting recipes supported.");

		if (this.standardRecipe == null)
			return null;

		// Uses the caller's grid, not the stored one, so the result reflects the items actually
		// supplied.
		return this.standardRecipe.func_77572_b(craftingInv);
	}

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

	@Override
    public int compareTo(AE9x9CraftingPattern o) {
        // The other pattern's priority is the first argument, which reverses the order compared
        // with passing this pattern's priority first.
        return ItemSorters.compareInt(o.priority,priority);
    }

	@Override
	public int hashCode()
	{
		return this._hash;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;
		
		if (!(obj instanceof AE9x9CraftingPattern))
			return false;

		final AE9x9CraftingPattern other = (AE9x9CraftingPattern) obj;
		// Recipes are compared by identity. The grids themselves are not compared, only whether
		// both patterns are crafting patterns.
		return this.standardRecipe == other.standardRecipe
				&& this.canSubstitute == other.canSubstitute
				&& (this.crafting == null) == (other.crafting == null)
				&& Arrays.equals(this.inputs, other.inputs)
				&& Arrays.equals(this.outputs, other.outputs);
	}
}
