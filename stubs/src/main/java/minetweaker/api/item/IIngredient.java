// Stand-in for MineTweaker 3: a recipe ingredient, standing for one or more item stacks.
package minetweaker.api.item;

import java.util.List;

public interface IIngredient {
    Object getInternal();
    List<IItemStack> getItems();
}
