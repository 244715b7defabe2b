/*
 * A base for mana stores that sit in the item storage channel as full-access inventory handlers
 * but never hold items. Every item-side method is final and inert, so subclasses can only supply
 * the IManaStorage side, and the network sees an empty handler that refuses all items.
 */
package team.luxinfine.content.botania.ae_compat.service;

import appeng.api.config.AccessRestriction;
import appeng.api.config.Actionable;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.StorageChannel;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

public abstract class AbstractManaHandler implements IMEInventoryHandler<IAEItemStack>, IManaStorage {
    @Override
    public final AccessRestriction getAccess() {
        return AccessRestriction.READ_WRITE;
    }

    @Override
    public final boolean isPrioritized(IAEItemStack input) {
        return false;
    }

    @Override
    public final boolean canAccept(IAEItemStack input) {
        // The handler is never offered as a target for incoming items.
        return false;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getSlot() {
        return 0;
    }

    @Override
    public final boolean validForPass(int i) {
        return false;
    }

    @Override
    public final IAEItemStack injectItems(IAEItemStack input, Actionable type, BaseActionSource src) {
        // Handing back the whole input tells the caller that none of it was stored.
        return input;
    }

    @Override
    public final IAEItemStack extractItems(IAEItemStack request, Actionable mode, BaseActionSource src) {
        // A null result means nothing was extracted, whatever was requested.
        return null;
    }

    @Override
    public final IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out) {
        // The list comes back unchanged, so the handler adds no items to any listing.
        return out;
    }

    @Override
    public final StorageChannel getChannel() {
        return StorageChannel.ITEMS;
    }
}
