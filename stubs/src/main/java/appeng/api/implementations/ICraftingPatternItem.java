// Stand-in for AE2 ICraftingPatternItem: an item that is a pattern.
package appeng.api.implementations;

import appeng.api.networking.crafting.ICraftingPatternDetails;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ICraftingPatternItem { ICraftingPatternDetails getPatternForItem(ItemStack is, World w); }
