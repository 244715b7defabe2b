// Stand-in for the helper library's JEIHooks: NEI glue (crafter aliases, first stack of a positioned stack, recipes button).
package ml.luxinfine.helper.jei;

import codechicken.nei.PositionedStack;
import cpw.mods.fml.common.Loader;
import java.util.*;
import ml.luxinfine.helper.guis.elements.GuiButton;
import net.minecraft.item.ItemStack;

public final class JEIHooks {
    /** recipe id -> crafters (stack, meta hint) shown for it. */
    public static final Map<String, List<ItemStack>> CRAFTER_ALIASES = new LinkedHashMap<>();
    /** The recipe id the last recipes button asked NEI to show. */
    public static String lastOpenedRecipes;
    private JEIHooks() {}

    public static void addCrafterAlias(String recipeId, ItemStack crafter, int meta) {
        CRAFTER_ALIASES.computeIfAbsent(recipeId, k -> new ArrayList<>()).add(crafter);
    }

    public static ItemStack getFirst(PositionedStack stack) {
        if (stack == null) return null;
        if (stack.items != null && stack.items.length > 0 && stack.items[0] != null) return stack.items[0].func_77946_l();
        return stack.item == null ? null : stack.item.func_77946_l();
    }

    public static Optional<GuiButton> buildRecipesButton(int x, int y, int w, int h, String recipeId) {
        if (!Loader.isModLoaded("NotEnoughItems")) return Optional.empty();
        return Optional.of(new GuiButton(x, y, w, h).setTextureSize(0, 0).onMouseEvent(b -> lastOpenedRecipes = recipeId));
    }
}
