// Stand-in for AE2 IStorageGrid: the grid's storage cache.
package appeng.api.networking.storage;

import appeng.api.networking.IGridCache;
import appeng.api.storage.IMEMonitor;
import appeng.api.storage.data.IAEItemStack;

public interface IStorageGrid extends IGridCache { IMEMonitor<IAEItemStack> getItemInventory(); }
