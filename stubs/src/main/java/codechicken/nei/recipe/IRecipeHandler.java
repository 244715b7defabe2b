// Stand-in for NEI: a recipe handler, giving each recipe's positioned ingredients.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import java.util.List;

public interface IRecipeHandler {
    List<PositionedStack> getIngredientStacks(int recipe);
}
