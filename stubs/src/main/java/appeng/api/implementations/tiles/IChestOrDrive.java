// Stand-in for AE2 IChestOrDrive: a chest or drive holding cells.
package appeng.api.implementations.tiles;

import appeng.api.storage.ICellContainer;

public interface IChestOrDrive extends ICellContainer {}
