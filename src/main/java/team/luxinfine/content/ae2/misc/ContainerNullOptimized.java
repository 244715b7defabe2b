/*
 * Shared container for building crafting grids; its empty func_75130_a means grid changes trigger
 * no container work.
 */
package team.luxinfine.content.ae2.misc;

import appeng.container.ContainerNull;

import net.minecraft.inventory.IInventory;

public final class ContainerNullOptimized extends ContainerNull
{
    public static final ContainerNull INSTANCE = new ContainerNullOptimized();

    @Override
    public void func_75130_a(IInventory craftMatrix) {

    }
}
