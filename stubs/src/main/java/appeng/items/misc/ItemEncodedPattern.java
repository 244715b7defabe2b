// Stand-in for AE2 ItemEncodedPattern: an encoded 3x3 pattern.
package appeng.items.misc;

import appeng.api.implementations.ICraftingPatternItem;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.helpers.PatternHelper;

import net.minecraft.item.*;
import net.minecraft.world.World;

public class ItemEncodedPattern extends Item implements ICraftingPatternItem {
    public ItemEncodedPattern() { func_77625_d(1); }

    public ICraftingPatternDetails getPatternForItem(ItemStack is, World w) {
        try {
            return new PatternHelper(is, w);
        } catch (RuntimeException bad) {
            return null;
        }
    }
}
