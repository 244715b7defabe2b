/*
 * NEI overlay handler that, for the encoder screen's "crafting" overlay, turns a recipe's
 * ingredient positions into a 9-cell grid and sends it to the server in a select-recipe packet.
 * Each ingredient's relative pixel position maps to a cell, and the first stack of each position
 * is used. Registration ties the handler to the GUI class under the "crafting" id, which the GUI
 * uses while the extra slots are off.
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

@RegistrableObject(requiredMods = {"appliedenergistics2", "NotEnoughItems"})
public class Encoder3x3NEIIntegration implements IOverlayHandler, RegistrableObject.IRegistrableObject {

    @Override
    public void overlayRecipe(GuiContainer gui, IRecipeHandler recipe, int recipeIndex, boolean shift) {
        try {
            ItemStack[] matrix = new ItemStack[9];
            for(PositionedStack input : recipe.getIngredientStacks(recipeIndex)) {
                if(input != null) {
                    // NEI's 3x3 layout starts at (25, 6) with an 18-pixel pitch. For example, relx
                    // 61 and rely 24 give x 2 and y 1, which is cell 5.
                    int x = (input.relx - 25) / 18;
                    int y = (input.rely - 6) / 18;
                    matrix[y * 3 + x] = JEIHooks.getFirst(input);
                }
            }
            // Cells with no ingredient stay null in the grid that is sent.
            LuxinfineContentsMod.NETWORK.sendToServer(new NEISelectRecipePacket(matrix));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onObjectRegister() {
        API.registerGuiOverlay(GuiExtendedPatternsEncoder.class, "crafting");
        API.registerGuiOverlayHandler(GuiExtendedPatternsEncoder.class, this, "crafting");
    }

}
