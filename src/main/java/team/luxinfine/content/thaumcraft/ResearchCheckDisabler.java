/*
 * Temporarily replaces Thaumcraft's global internal method handler with a wrapper. The wrapper
 * reports every research as complete and every aspect as discovered, and forwards every other call
 * to the handler it replaced. A caller passes an action to either doResearchIgnoredAction
 * overload, and the swap lasts only for that call. The previous handler is restored in a finally
 * block even if the action throws. Both overloads are synchronized on the class, so calls through
 * them run one at a time, and a nested call finds the wrapper already installed and just runs the
 * action.
 */
package team.luxinfine.content.thaumcraft;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.internal.IInternalMethodHandler;

public final class ResearchCheckDisabler implements IInternalMethodHandler {
    private static final ResearchCheckDisabler INSTANCE = new ResearchCheckDisabler();
    /**
     * Holds the handler replaced by the most recent swap, and the forwarding methods call into it.
     */
    private volatile IInternalMethodHandler original;

    private ResearchCheckDisabler() {}

    public static synchronized <T> T doResearchIgnoredAction(Supplier<T> action) {
        // The wrapper is already in place from an enclosing call. Swapping again would record the
        // wrapper itself as the backup and as original, so forwarded calls would land back on the
        // wrapper.
        if (ThaumcraftApi.internalMethods == INSTANCE) {
            return action.get();
        }
        IInternalMethodHandler backup = ThaumcraftApi.internalMethods;
        try {
            ThaumcraftApi.internalMethods = INSTANCE;
            INSTANCE.original = backup;
            return action.get();
        } finally {
            // Restores whatever handler was active before this call, so the override ends with the
            // action.
            ThaumcraftApi.internalMethods = backup;
        }
    }

    public static synchronized void doResearchIgnoredAction(Runnable action) {
        if (ThaumcraftApi.internalMethods == INSTANCE) {
            action.run();
            return;
        }
        IInternalMethodHandler backup = ThaumcraftApi.internalMethods;
        try {
            ThaumcraftApi.internalMethods = INSTANCE;
            INSTANCE.original = backup;
            action.run();
        } finally {
            ThaumcraftApi.internalMethods = backup;
        }
    }

    @Override
    public void generateVisEffect(int x, int y, int z, int targetX, int targetY, int targetZ, int color, int duration) {
        original.generateVisEffect(x, y, z, targetX, targetY, targetZ, color, duration);
    }

    @Override
    public boolean isResearchComplete(String playerName, String researchKey) {
        // Any research key counts as complete for any player while the wrapper is installed.
        return true;
    }

    @Override
    public ItemStack getStackInRowAndColumn(Object owner, int row, int column) {
        return original.getStackInRowAndColumn(owner, row, column);
    }

    @Override
    public AspectList getObjectAspects(ItemStack stack) {
        return original.getObjectAspects(stack);
    }

    @Override
    public AspectList getBonusObjectTags(ItemStack stack, AspectList tags) {
        return original.getBonusObjectTags(stack, tags);
    }

    @Override
    public AspectList generateTags(Item item, int meta) {
        return original.generateTags(item, meta);
    }

    @Override
    public boolean consumeVisFromWand(ItemStack stack, EntityPlayer player,
                                      AspectList aspects, boolean doit, boolean crafting) {
        return original.consumeVisFromWand(stack, player, aspects, doit, crafting);
    }

    @Override
    public boolean consumeVisFromWandCrafting(ItemStack stack, EntityPlayer player, AspectList aspects, boolean doit) {
        return original.consumeVisFromWandCrafting(stack, player, aspects, doit);
    }

    @Override
    public boolean consumeVisFromInventory(EntityPlayer player, AspectList aspects) {
        return original.consumeVisFromInventory(player, aspects);
    }

    @Override
    public void addWarpToPlayer(EntityPlayer player, int amount, boolean temporary) {
        original.addWarpToPlayer(player, amount, temporary);
    }

    @Override
    public void addStickyWarpToPlayer(EntityPlayer player, int amount) {
        original.addStickyWarpToPlayer(player, amount);
    }

    @Override
    public boolean hasDiscoveredAspect(String playerName, Aspect aspect) {
        // Every aspect counts as discovered for any player while the wrapper is installed.
        return true;
    }

    @Override
    public AspectList getDiscoveredAspects(String playerName) {
        return original.getDiscoveredAspects(playerName);
    }
}
