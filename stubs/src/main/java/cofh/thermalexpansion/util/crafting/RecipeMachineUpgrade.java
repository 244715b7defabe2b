// Stand-in for Thermal Expansion's machine upgrade recipe: a shaped recipe raising the machine's level.
package cofh.thermalexpansion.util.crafting;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Implements IRecipe directly, while Thermal Expansion's recipe builds on Forge's ShapedOreRecipe,
 * and this parser accepts no ore dictionary names as keys.
 */
public class RecipeMachineUpgrade implements IRecipe {
    final int level, width, height;
    final ItemStack output;
    final ItemStack[] input;

    public RecipeMachineUpgrade(int level, ItemStack output, Object... recipe) {
        this.level = level;
        this.output = output.func_77946_l();
        int i = 0, w = 0;
        StringBuilder shape = new StringBuilder();
        while (recipe[i] instanceof String) {
            String row = (String) recipe[i++];
            w = row.length();
            shape.append(row);
        }
        width = w;
        height = shape.length() / w;
        Map<Character, ItemStack> keys = new HashMap<>();
        for (; i < recipe.length; i += 2) {
            Object o = recipe[i + 1];
            keys.put((Character) recipe[i], o instanceof ItemStack ? ((ItemStack) o).func_77946_l()
                    : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o));
        }
        input = new ItemStack[shape.length()];
        for (int k = 0; k < input.length; k++) input[k] = keys.get(shape.charAt(k));
    }

    public static ItemStack getMachineLevel(ItemStack machine, int level) {
        ItemStack s = machine.func_77946_l();
        if (s.field_77990_d == null) s.field_77990_d = new NBTTagCompound();
        s.field_77990_d.func_74774_a("Level", (byte) level);
        return s;
    }

    private static boolean fits(ItemStack need, ItemStack got) {
        if (need == null || got == null) return need == got;
        if (need.func_77973_b() != got.func_77973_b() || need.func_77960_j() != 32767 && need.func_77960_j() != got.func_77960_j()) return false;
        return need.field_77990_d == null || !need.field_77990_d.func_74764_b("Level")
                || got.field_77990_d != null && got.field_77990_d.func_74771_c("Level") == need.field_77990_d.func_74771_c("Level");
    }

    /**
     * Pins the pattern to the grid's top-left corner, so a smaller shape never matches shifted or
     * mirrored, unlike ShapedOreRecipe.
     */
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int size = (int) Math.sqrt(inv.func_70302_i_());
        for (int i = 0; i < size * size; i++) {
            int x = i % size, y = i / size;
            if (!fits(x < width && y < height ? input[y * width + x] : null, inv.func_70301_a(i))) return false;
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack out = output.func_77946_l();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s != null && s.func_77969_a(out) && s.field_77990_d != null) {
                out.field_77990_d = (NBTTagCompound) s.field_77990_d.func_74737_b();
                out.field_77990_d.func_74774_a("Level", (byte) level);
            }
        }
        return out;
    }

    public int func_77570_a() { return input.length; }

    public ItemStack func_77571_b() { return output; }
}
