// Stand-in for AE2 ISegmentedInventory: inventories by name.
package appeng.api.implementations.tiles;

import net.minecraft.inventory.IInventory;

public interface ISegmentedInventory { IInventory getInventoryByName(String name); }
