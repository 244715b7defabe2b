// Stand-in for AE2 IRegistryContainer: AE's registries.
package appeng.api.features;

import appeng.api.networking.IGridCacheRegistry;
import appeng.api.storage.ICellRegistry;

public interface IRegistryContainer {
    ICellRegistry cell();
    IGridCacheRegistry gridCache();
}
