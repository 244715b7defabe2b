/*
 * Builds the crafter's container: 27 pattern slots in a 9x3 grid, the read-only result slot, five
 * upgrade slots in a column and the player inventory. It also syncs one integer for the progress
 * bar and exposes the tile as the priority host.
 */
package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import appeng.helpers.IPriorityHost;

import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.containers.slots.InputSlot;
import ml.luxinfine.helper.containers.slots.ReadOnlySlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import team.luxinfine.content.ae2.misc.priority.IPriorityContainer;

public class ContainerAvaritiaCrafter extends ContainerBase<TileAvaritiaCrafter> implements IPriorityContainer
{

	public ContainerAvaritiaCrafter(TileAvaritiaCrafter tile, EntityPlayer player)
	{
		super(tile);
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 9; x++)
				func_75146_a(new InputSlot(tile.patterns, y * 9 + x, 8 + x * 18, 11 + y * 18)
						.setHitItem(new ItemStack(AEEncodedExtendedPattern.instance)));
		func_75146_a(new ReadOnlySlot(tile.outputSlot, 0, 143, 68));
		for (int y = 0; y < 5; y++)
			func_75146_a(new InputSlot(tile.upgrades, y, 187, 8 + y * 18));
		addPlayerSlots(player, 8, 91);
		// Sends the remaining ticks while busy and the full crafting time when idle, so the bar
		// reads empty between crafts. The int cast drops fractional progress.
		addToSync(() -> tile.isBusy() ? (int) tile.ticks : ModConfig.extreme_ae_crafter.craftingTicks, value -> tile.ticks = value);
	}

	@Override
	public boolean func_94531_b(Slot slot)
	{
		// no drag-splitting into pattern slots
		return slot.field_75224_c != getTileEntity().patterns;
	}


	@Override
	public IPriorityHost getPriorityHost() { return getTileEntity(); }
}
