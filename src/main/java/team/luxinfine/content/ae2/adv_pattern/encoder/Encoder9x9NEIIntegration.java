/*
 * NEI overlay handler for the encoder's "extreme" overlay, loaded only together with Avaritia,
 * that maps a recipe's ingredients onto the full 81-cell grid and sends it to the server. Most
 * positions convert directly from pixels to cells. Four positions in the row at rely 129 are
 * mapped to fixed cells instead. The GUI selects this handler while the extra slots are enabled.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.recipe.IRecipeHandler;

import ml.luxinfine.helper.jei.JEIHooks;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.LuxinfineContentsMod;

@RegistrableObject(requiredMods = {"Avaritia", "appliedenergistics2", "NotEnoughItems"})
public class Encoder9x9NEIIntegration implements IOverlayHandler, RegistrableObject.IRegistrableObject {

    @Override
    public void overlayRecipe(GuiContainer gui, IRecipeHandler recipe, int recipeIndex, boolean shift) {
        try {
            ItemStack[] matrix = new ItemStack[81];
            for(PositionedStack input : recipe.getIngredientStacks(recipeIndex)) {
                if(input != null) {
                    int x, y;
                    // At rely 129 the x positions 2, 22, 128 and 148 go to cells 63, 64, 70 and
                    // 71, which are columns 0, 1, 7 and 8 of row 7. Any other stack in that row
                    // falls through to the formula, where (129 - 3) / 18 = 7.
                    if (input.rely == 129) {
                        if (input.relx == 2) {
                            matrix[63] = JEIHooks.getFirst(input);
                            continue;
                        } else if (input.relx == 22) {
                            matrix[64] = JEIHooks.getFirst(input);
                            continue;
                        } else if (input.relx == 128) {
                            matrix[70] = JEIHooks.getFirst(input);
                            continue;
                        } else if (input.relx == 148) {
                            matrix[71] = JEIHooks.getFirst(input);
                            continue;
                        }
                    }
                    // The grid starts at (3, 3) with an 18-pixel pitch. For example, relx 39 and
                    // rely 57 give x 2 and y 3, which is cell 29.
                    x = (input.relx - 3) / 18;
                    y = (input.rely - 3) / 18;
                    matrix[y * 9 + x] = JEIHooks.getFirst(input);
                }
            }
            // The whole matrix is sent even when most cells are null.
            LuxinfineContentsMod.NETWORK.sendToServer(new NEISelectRecipePacket(matrix));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onObjectRegister() {
        API.registerGuiOverlay(GuiExtendedPatternsEncoder.class, "extreme");
        API.registerGuiOverlayHandler(GuiExtendedPatternsEncoder.class, this, "extreme");
    }

}
