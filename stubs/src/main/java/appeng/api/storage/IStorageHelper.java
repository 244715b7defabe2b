// Stand-in for AE2 IStorageHelper: AE stack factories.
package appeng.api.storage;

import appeng.api.storage.data.IAEItemStack;

import net.minecraft.item.ItemStack;

public interface IStorageHelper {
    IAEItemStack createItemStack(ItemStack is);
}
