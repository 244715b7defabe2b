// Stand-in for AE2 ICellProvider: a machine exposing cell inventories.
package appeng.api.storage;

import java.util.List;

public interface ICellProvider {
    List<IMEInventoryHandler> getCellArray(StorageChannel channel);
    int getPriority();
}
