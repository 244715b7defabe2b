package team.luxinfine.content.botania.ae_compat.service;

import appeng.api.networking.IGridCache;

/**
 * Grid cache type of a network's mana storage; ManaStorageGridImp is its implementation.
 */
public interface IManaStorageGrid extends IGridCache, IManaStorage {
}
