// Stand-in for Minecraft CraftingManager: the crafting recipe list.
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager field_77598_a = new CraftingManager();
    private final List field_77597_b = new ArrayList();

    public static CraftingManager func_77594_a() { return field_77598_a; }
    public List func_77592_b() { return field_77597_b; }

    /**
     * Minecraft starts this list with the vanilla recipes and, before searching, turns two damaged
     * items of the same kind into a repaired one; this stub starts empty and only searches.
     */
    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (Object o : field_77597_b) if (((IRecipe) o).func_77569_a(inv, world)) return ((IRecipe) o).func_77572_b(inv);
        return null;
    }
}
