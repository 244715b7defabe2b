// Stand-in for Thaumcraft 4 API: the internal method handler interface.
package thaumcraft.api.internal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import thaumcraft.api.aspects.*;

public interface IInternalMethodHandler {
    void generateVisEffect(int x, int y, int z, int x2, int y2, int z2, int color, int duration);
    boolean isResearchComplete(String playerName, String researchKey);
    ItemStack getStackInRowAndColumn(Object owner, int row, int column);
    AspectList getObjectAspects(ItemStack stack);
    AspectList getBonusObjectTags(ItemStack stack, AspectList tags);
    AspectList generateTags(Item item, int meta);
    boolean consumeVisFromWand(ItemStack wand, EntityPlayer player, AspectList cost, boolean doit, boolean crafting);
    boolean consumeVisFromWandCrafting(ItemStack wand, EntityPlayer player, AspectList cost, boolean doit);
    boolean consumeVisFromInventory(EntityPlayer player, AspectList cost);
    void addWarpToPlayer(EntityPlayer player, int amount, boolean temporary);
    void addStickyWarpToPlayer(EntityPlayer player, int amount);
    boolean hasDiscoveredAspect(String playerName, Aspect aspect);
    AspectList getDiscoveredAspects(String playerName);
}
