// Stand-in for AE2 StorageChannel: items or fluids.
package appeng.api.storage;

public enum StorageChannel { ITEMS, FLUIDS }
