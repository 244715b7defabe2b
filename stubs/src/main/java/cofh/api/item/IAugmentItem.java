// Stand-in for CoFH API: an augment item.
package cofh.api.item;

import java.util.Set;
import net.minecraft.item.ItemStack;

public interface IAugmentItem {
    int getAugmentLevel(ItemStack stack, String type);
    Set<String> getAugmentTypes(ItemStack stack);
}
