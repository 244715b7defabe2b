// Stand-in for AE2 ContainerUpgradeable: upgrade slots and the host's synced settings.
package appeng.container.implementations;

import appeng.api.config.*;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.parts.IPart;
import appeng.api.util.IConfigManager;
import appeng.container.AEBaseContainer;
import appeng.container.guisync.GuiSync;
import appeng.container.slot.SlotRestrictedInput;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

public class ContainerUpgradeable extends AEBaseContainer {
    protected final IUpgradeableHost upgradeable;
    @GuiSync(0)
    public RedstoneMode rsMode = RedstoneMode.IGNORE;
    @GuiSync(1)
    public FuzzyMode fzMode = FuzzyMode.IGNORE_ALL;
    @GuiSync(5)
    public YesNo cMode = YesNo.NO;
    @GuiSync(6)
    public SchedulingMode schedulingMode = SchedulingMode.DEFAULT;

    public ContainerUpgradeable(InventoryPlayer ip, IUpgradeableHost te) {
        super(ip, te instanceof TileEntity ? (TileEntity) te : null, te instanceof IPart ? (IPart) te : null);
        upgradeable = te;
        setupConfig();
        bindPlayerInventory(ip, 0, getHeight() - 82);
    }

    protected int getHeight() { return 184; }
    protected void setupConfig() { setupUpgrades(); }

    protected void setupUpgrades() {
        IInventory upgrades = upgradeable.getInventoryByName("upgrades");
        if (upgrades == null) return;
        for (int i = 0; i < Math.min(availableUpgrades(), upgrades.func_70302_i_()); i++)
            func_75146_a(new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES, upgrades, i, 187, 8 + i * 18, getPlayerInv()));
    }

    public int availableUpgrades() { return 4; }
    /**
     * Always false in this stub; AE2 returns true when the player carries a network tool, which
     * widens the screen.
     */
    public boolean hasToolbox() { return false; }

    protected void loadSettingsFromHost(IConfigManager cm) {
        fzMode = (FuzzyMode) cm.getSetting(Settings.FUZZY_MODE);
        rsMode = (RedstoneMode) cm.getSetting(Settings.REDSTONE_CONTROLLED);
    }

    @Override public void func_75142_b() {
        IConfigManager cm = upgradeable.getConfigManager();
        if (cm != null) loadSettingsFromHost(cm);
        super.func_75142_b();
    }

    public RedstoneMode getRedStoneMode() { return rsMode; }
    public FuzzyMode getFuzzyMode() { return fzMode; }
    public YesNo getCraftingMode() { return cMode; }
    public SchedulingMode getSchedulingMode() { return schedulingMode; }
}
