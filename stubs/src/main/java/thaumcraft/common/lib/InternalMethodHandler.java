// Stand-in for Thaumcraft 4's internal handler: answers from the players' knowledge.
package thaumcraft.common.lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import thaumcraft.api.aspects.*;
import thaumcraft.api.internal.IInternalMethodHandler;
import thaumcraft.common.Thaumcraft;

/**
 * Besides the three research and aspect queries, the methods here return fixed values, return
 * their input or do nothing, where Thaumcraft computes item aspects, drains vis and adds warp.
 */
public class InternalMethodHandler implements IInternalMethodHandler {
    public void generateVisEffect(int x, int y, int z, int x2, int y2, int z2, int color, int duration) {}
    public boolean isResearchComplete(String playerName, String researchKey) {
        return Thaumcraft.proxy.playerKnowledge.isResearchComplete(playerName, researchKey);
    }
    public ItemStack getStackInRowAndColumn(Object owner, int row, int column) { return null; }
    public AspectList getObjectAspects(ItemStack stack) { return new AspectList(); }
    public AspectList getBonusObjectTags(ItemStack stack, AspectList tags) { return tags; }
    public AspectList generateTags(Item item, int meta) { return new AspectList(); }
    public boolean consumeVisFromWand(ItemStack wand, EntityPlayer player, AspectList cost, boolean doit, boolean crafting) { return false; }
    public boolean consumeVisFromWandCrafting(ItemStack wand, EntityPlayer player, AspectList cost, boolean doit) { return false; }
    public boolean consumeVisFromInventory(EntityPlayer player, AspectList cost) { return false; }
    public void addWarpToPlayer(EntityPlayer player, int amount, boolean temporary) {}
    public void addStickyWarpToPlayer(EntityPlayer player, int amount) {}
    public boolean hasDiscoveredAspect(String playerName, Aspect aspect) {
        return Thaumcraft.proxy.playerKnowledge.hasDiscoveredAspect(playerName, aspect);
    }
    public AspectList getDiscoveredAspects(String playerName) {
        return Thaumcraft.proxy.playerKnowledge.getAspectsDiscovered(playerName);
    }
}
