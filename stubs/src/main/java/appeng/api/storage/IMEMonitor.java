// Stand-in for AE2 IMEMonitor: a grid-wide inventory view.
package appeng.api.storage;

import appeng.api.storage.data.*;

public interface IMEMonitor<T extends IAEStack> extends IMEInventoryHandler<T> { IItemList<T> getStorageList(); }
