// Stand-in for AE2 IUpgradeableHost: a machine taking upgrade cards.
package appeng.api.implementations;

import appeng.api.config.Upgrades;
import appeng.api.implementations.tiles.ISegmentedInventory;
import appeng.api.util.IConfigurableObject;

import net.minecraft.tileentity.TileEntity;

public interface IUpgradeableHost extends IConfigurableObject, ISegmentedInventory {
    int getInstalledUpgrades(Upgrades u);
    TileEntity getTile();
}
