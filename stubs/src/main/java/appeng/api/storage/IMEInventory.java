// Stand-in for AE2 IMEInventory: an AE stack inventory.
package appeng.api.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.*;

public interface IMEInventory<T extends IAEStack> {
    T injectItems(T input, Actionable type, BaseActionSource src);
    T extractItems(T request, Actionable mode, BaseActionSource src);
    IItemList<T> getAvailableItems(IItemList<T> out);
    StorageChannel getChannel();
}
