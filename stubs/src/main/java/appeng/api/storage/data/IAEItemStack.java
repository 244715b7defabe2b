// Stand-in for AE2 IAEItemStack: item stack with long size.
package appeng.api.storage.data;

import net.minecraft.item.*;

public interface IAEItemStack extends IAEStack<IAEItemStack> {
    ItemStack getItemStack();
    Item getItem();
    int getItemDamage();
}
