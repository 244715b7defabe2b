// Stand-in for AE2 PatternHelper: 3x3 crafting or processing pattern from "in"/"out"/"crafting"/"substitute".
package appeng.helpers;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEItemStack;
import appeng.container.ContainerNull;
import appeng.util.item.*;

import java.util.*;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.nbt.*;
import net.minecraft.world.World;

public class PatternHelper implements ICraftingPatternDetails {
    private final ItemStack pattern;
    private final InventoryCrafting crafting;
    private final IRecipe recipe;
    private final IAEItemStack[] inputs, outputs, condensedInputs, condensedOutputs;
    private final boolean substitute;
    private int priority;

    public PatternHelper(ItemStack is, World w) {
        NBTTagCompound tag = is.func_77978_p();
        if (tag == null) throw new IllegalArgumentException("No pattern here!");
        pattern = is.func_77946_l();
        substitute = tag.func_74767_n("substitute");
        crafting = tag.func_74767_n("crafting") ? new InventoryCrafting(new ContainerNull(), 3, 3) : null;
        inputs = read(tag.func_150295_c("in", 10), 9, true);
        if (crafting != null) {
            IRecipe found = null;
            for (Object r : CraftingManager.func_77594_a().func_77592_b())
                if (((IRecipe) r).func_77569_a(crafting, w)) { found = (IRecipe) r; break; }
            recipe = found;
            ItemStack out = recipe == null ? null : recipe.func_77572_b(crafting);
            if (out == null) throw new IllegalStateException("No recipe for this pattern");
            outputs = new IAEItemStack[] { AEItemStack.create(out) };
        } else {
            recipe = null;
            outputs = read(tag.func_150295_c("out", 10), 3, false);
        }
        condensedInputs = condense(inputs);
        condensedOutputs = condense(outputs);
        if (condensedInputs.length == 0 || condensedOutputs.length == 0) throw new IllegalStateException("Empty pattern");
    }

    private IAEItemStack[] read(NBTTagList l, int max, boolean grid) {
        List<IAEItemStack> out = new ArrayList<>();
        for (int i = 0; i < Math.min(l.func_74745_c(), max); i++) {
            ItemStack gs = ItemStack.func_77949_a(l.func_150305_b(i));
            if (grid && crafting != null) crafting.func_70299_a(i, gs);
            if (gs != null || grid) out.add(AEItemStack.create(gs));
        }
        return out.toArray(new IAEItemStack[0]);
    }

    private static IAEItemStack[] condense(IAEItemStack[] in) {
        ItemList<IAEItemStack> l = new ItemList<>();
        for (IAEItemStack s : in) l.add(s);
        List<IAEItemStack> out = new ArrayList<>();
        for (IAEItemStack s : l) out.add(s);
        return out.toArray(new IAEItemStack[0]);
    }

    public ItemStack getPattern() { return pattern; }
    public boolean isValidItemForSlot(int slot, ItemStack is, World w) {
        if (crafting == null) throw new IllegalStateException("Only crafting recipes supported.");
        ItemStack old = crafting.func_70301_a(slot);
        try {
            crafting.func_70299_a(slot, is);
            return recipe.func_77569_a(crafting, w);
        } finally {
            crafting.func_70299_a(slot, old);
        }
    }
    public boolean isCraftable() { return crafting != null; }
    public IAEItemStack[] getInputs() { return inputs; }
    public IAEItemStack[] getCondensedInputs() { return condensedInputs; }
    public IAEItemStack[] getCondensedOutputs() { return condensedOutputs; }
    public IAEItemStack[] getOutputs() { return outputs; }
    public boolean canSubstitute() { return substitute; }
    public ItemStack getOutput(InventoryCrafting inv, World w) {
        if (crafting == null) throw new IllegalStateException("Only crafting recipes supported.");
        // The result comes straight from the recipe; AE2's PatternHelper first checks every slot
        // of the grid against the pattern and returns null on a mismatch.
        return recipe.func_77572_b(inv);
    }
    public int getPriority() { return priority; }
    public void setPriority(int p) { priority = p; }
}
