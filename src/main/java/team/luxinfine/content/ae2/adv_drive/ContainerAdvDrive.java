/*
 * Lays out the drive's 30 inventory slots plus the player's inventory, and exposes the drive as
 * the host of its priority through IPriorityContainer.
 */
package team.luxinfine.content.ae2.adv_drive;

import appeng.helpers.IPriorityHost;

import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.containers.slots.InputSlot;

import net.minecraft.entity.player.EntityPlayer;

import team.luxinfine.content.ae2.misc.priority.IPriorityContainer;

public class ContainerAdvDrive extends ContainerBase<TileAdvDrive> implements IPriorityContainer {
	public ContainerAdvDrive(TileAdvDrive drive, EntityPlayer player) {
		super(drive);
		for(int x = 0; x < 5; x++) {
			// Slots are added column by column but indexed row by row: x=2, y=1 is inventory index
			// 7, drawn at (80, 24).
			for(int y = 0; y < 6; y++) func_75146_a(new InputSlot(drive, y * 5 + x, 44 + x * 18, 6 + y * 18));
		}
		addPlayerSlots(player, 8, 128);
	}

	@Override
	public IPriorityHost getPriorityHost() {
		// The cast assumes that the tile passed to the constructor implements IPriorityHost.
		return (IPriorityHost)getTileEntity();
	}
}
