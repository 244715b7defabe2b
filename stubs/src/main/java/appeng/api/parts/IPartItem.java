// Stand-in for AE2 IPartItem: an item that makes a part.
package appeng.api.parts;

import net.minecraft.item.ItemStack;

public interface IPartItem { IPart createPartFromItemStack(ItemStack is); }
