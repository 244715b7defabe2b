/*
 * Server container for an upgradeable bus with no config slots: setup adds only the upgrade slots,
 * and redstone control is the only host setting it reads.
 */
package team.luxinfine.content.ae2.misc.part;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.util.IConfigManager;
import appeng.container.implementations.ContainerUpgradeable;

import net.minecraft.entity.player.InventoryPlayer;

public class NoFilteredBusContainer extends ContainerUpgradeable {

    public NoFilteredBusContainer(InventoryPlayer inventoryPlayer, IUpgradeableHost host) {
        super(inventoryPlayer, host);
    }

    @Override
    protected void setupConfig() {
        this.setupUpgrades();
    }

    @Override
    protected void loadSettingsFromHost(IConfigManager settings) {
        // Fuzzy, crafting and scheduling modes are not read here.
        this.rsMode = (RedstoneMode) settings.getSetting(Settings.REDSTONE_CONTROLLED);
    }
}
