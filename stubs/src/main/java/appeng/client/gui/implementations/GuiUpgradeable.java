// Stand-in for AE2 GuiUpgradeable: a bus screen with setting buttons shown by installed upgrades.
package appeng.client.gui.implementations;

import appeng.api.config.*;
import appeng.api.implementations.IUpgradeableHost;
import appeng.client.gui.AEBaseGui;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.container.implementations.ContainerUpgradeable;
import appeng.core.localization.GuiText;

public class GuiUpgradeable extends AEBaseGui {
    protected final ContainerUpgradeable cvb;
    protected final IUpgradeableHost bc;
    protected GuiImgButton redstoneMode, fuzzyMode, craftMode, schedulingMode;

    public GuiUpgradeable(ContainerUpgradeable te) {
        super(te);
        cvb = te;
        bc = (IUpgradeableHost) te.getTarget();
        field_146999_f = hasToolbox() ? 246 : 211;
        field_147000_g = 184;
    }

    @Override public void func_73866_w_() {
        super.func_73866_w_();
        addButtons();
    }

    protected void addButtons() {
        redstoneMode = new GuiImgButton(field_147003_i - 18, field_147009_r + 8, Settings.REDSTONE_CONTROLLED, RedstoneMode.IGNORE);
        fuzzyMode = new GuiImgButton(field_147003_i - 18, field_147009_r + 28, Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
        field_146292_n.add(redstoneMode);
        field_146292_n.add(fuzzyMode);
    }

    protected void handleButtonVisibility() {
        if (redstoneMode != null) redstoneMode.setVisibility(bc != null && bc.getInstalledUpgrades(Upgrades.REDSTONE) > 0);
        if (fuzzyMode != null) fuzzyMode.setVisibility(bc != null && bc.getInstalledUpgrades(Upgrades.FUZZY) > 0);
        if (craftMode != null) craftMode.setVisibility(bc != null && bc.getInstalledUpgrades(Upgrades.CRAFTING) > 0);
    }

    protected boolean drawUpgrades() { return true; }
    protected boolean hasToolbox() { return cvb.hasToolbox(); }

    @Override public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        field_146289_q.func_78276_b(GuiText.inventory.getLocal(), 8, field_147000_g - 96 + 3, 4210752);
        if (redstoneMode != null) redstoneMode.set(cvb.getRedStoneMode());
        if (fuzzyMode != null) fuzzyMode.set(cvb.getFuzzyMode());
    }
    @Override public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        handleButtonVisibility();
        bindTexture("bus.png");
        func_73729_b(offsetX, offsetY, 0, 0, field_146999_f - 34, field_147000_g);
        if (drawUpgrades()) func_73729_b(offsetX + 177, offsetY, 177, 0, 35, 14 + cvb.availableUpgrades() * 18);
    }
}
