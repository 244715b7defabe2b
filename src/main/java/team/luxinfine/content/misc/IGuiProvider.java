/*
 * Builds, for one player, both the inventory container and its matching container screen.
 */
package team.luxinfine.content.misc;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public interface IGuiProvider {

    Container createContainer(EntityPlayer player);

    GuiContainer createGui(EntityPlayer player);
}
