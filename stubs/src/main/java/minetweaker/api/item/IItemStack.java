// Stand-in for MineTweaker 3: a script item stack wrapping an ItemStack.
package minetweaker.api.item;

import java.util.*;
import net.minecraft.item.ItemStack;

public interface IItemStack extends IIngredient {
    ItemStack getInternal();

    default List<IItemStack> getItems() { return Collections.singletonList(this); }
}
