/*
 * Client screen for that bus. It draws its own background, the localized title, the inventory
 * label, the upgrade column and, when present, the toolbox panel. Each foreground pass also
 * refreshes the mode buttons from the container.
 */
package team.luxinfine.content.ae2.misc.part;

import appeng.client.gui.implementations.GuiUpgradeable;
import appeng.container.implementations.ContainerUpgradeable;
import appeng.core.localization.GuiText;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class NoFilteredBusGui extends GuiUpgradeable {

    private final static ResourceLocation BACKGROUND = new ResourceLocation("luxinfineitems", "textures/gui/NoFilteredBus.png");
    private final String guiName;

    public NoFilteredBusGui(String unlocalizedGuiName, ContainerUpgradeable container) {
        super(container);
        // The title is translated once at construction, so a language change shows only after the
        // screen is reopened.
        guiName = StatCollector.func_74838_a(unlocalizedGuiName);
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        field_146289_q.func_78276_b(guiName, 8, 6, 4210752);
        // The inventory label sits 93 pixels (96 minus 3) above the bottom of the GUI height.
        field_146289_q.func_78276_b(GuiText.inventory.getLocal(), 8, field_147000_g - 96 + 3, 4210752);
        // Each button is null-checked before syncing, because the base class may not have created
        // it.
        if(this.redstoneMode != null)
            this.redstoneMode.set(this.cvb.getRedStoneMode());
        if(this.fuzzyMode != null)
            this.fuzzyMode.set(this.cvb.getFuzzyMode());
        if(this.craftMode != null)
            this.craftMode.set(this.cvb.getCraftingMode());
        if(this.schedulingMode != null)
            this.schedulingMode.set(this.cvb.getSchedulingMode());
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        this.handleButtonVisibility();
        field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        this.func_73729_b(offsetX, offsetY, 0, 0, 177, field_147000_g);
        if(this.drawUpgrades()) {
            // The upgrade column grows 18 pixels per slot over a 14-pixel base; four slots give 14
            // + 72 = 86.
            this.func_73729_b(offsetX + 177, offsetY, 177, 0, 35, 14 + this.cvb.availableUpgrades() * 18);
        }
        if(this.hasToolbox()) {
            this.func_73729_b(offsetX + 178, offsetY + field_147000_g - 90, 178, field_147000_g - 90, 68, 68);
        }
    }
}
