// Stand-in for AE2 InvOperation: inventory change kinds.
package appeng.tile.inventory;

public enum InvOperation { markDirty, setInventorySlotContents, decreaseStackSize }
