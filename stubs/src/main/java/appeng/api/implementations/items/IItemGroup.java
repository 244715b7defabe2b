// Stand-in for AE2 IItemGroup: groups item names in tooltips.
package appeng.api.implementations.items;

import java.util.Set;

import net.minecraft.item.ItemStack;

public interface IItemGroup { String getUnlocalizedGroupName(Set<ItemStack> otherItems, ItemStack is); }
