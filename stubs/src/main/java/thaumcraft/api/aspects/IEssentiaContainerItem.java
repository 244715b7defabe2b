// Stand-in for Thaumcraft 4 API: an item holding essentia.
package thaumcraft.api.aspects;

import net.minecraft.item.ItemStack;

public interface IEssentiaContainerItem {
    AspectList getAspects(ItemStack stack);
    void setAspects(ItemStack stack, AspectList aspects);
}
