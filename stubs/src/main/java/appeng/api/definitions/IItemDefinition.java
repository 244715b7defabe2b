// Stand-in for AE2 IItemDefinition: one of AE's own items (java.util.Optional, not Guava's).
package appeng.api.definitions;

import java.util.Optional;

import net.minecraft.item.ItemStack;

public interface IItemDefinition {
    Optional<ItemStack> maybeStack(int stackSize);
    boolean isSameAs(ItemStack comparableStack);
}
