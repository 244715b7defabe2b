// Stand-in for AE2 TileEventType: kinds of @TileEvent handlers.
package appeng.tile.events;

/**
 * Has no TICK kind, unlike AE2's TileEventType.
 */
public enum TileEventType { WORLD_NBT_READ, WORLD_NBT_WRITE, NETWORK_READ, NETWORK_WRITE }
