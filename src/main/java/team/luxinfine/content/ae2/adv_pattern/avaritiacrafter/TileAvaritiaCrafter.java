/*
 * Implements the crafter as an AE2 network machine that offers the craftable extended patterns in
 * its 27 slots and runs one craft at a time. When the grid pushes a pattern, the result is parked
 * in the output slot with a countdown. Each server tick lowers the countdown by one plus the
 * number of speed cards. At zero, the result moves to an export queue that is injected into
 * network storage until everything is taken. Pattern details are cached and rebuilt only after the
 * pattern inventory changes. The queue, countdown and priority are saved in NBT, and the glow flag
 * is synced to clients.
 */
package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import appeng.api.config.Actionable;
import appeng.api.config.Upgrades;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.networking.GridFlags;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.networking.events.MENetworkCraftingPatternChange;
import appeng.api.networking.security.MachineSource;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.util.IConfigManager;
import appeng.helpers.IPriorityHost;
import appeng.me.helpers.AENetworkProxy;
import appeng.me.helpers.IGridProxyable;
import appeng.util.item.AEItemStack;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.ListIterator;

import ml.luxinfine.helper.containers.Inventory;
import ml.luxinfine.helper.render.ObjGroupObject;
import ml.luxinfine.helper.render.world.ICustomRendererTile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import team.luxinfine.content.ae2.misc.AEUpgradesInventory;
import team.luxinfine.content.ae2.misc.ContainerNullOptimized;
import team.luxinfine.content.ae2.misc.GridTile;
import team.luxinfine.content.misc.IGuiProvider;

public class TileAvaritiaCrafter extends GridTile implements ICraftingProvider, IGuiProvider, ICustomRendererTile,
		IGridProxyable, IPriorityHost, IUpgradeableHost
{
	/**
	 * Starts true so the first getPatterns call builds the cache from whatever was loaded.
	 */
	private boolean patternsDirty = true;
	public final Inventory patterns = new Inventory(this, 27, "patterns", 1)
	{
		@Override
		public boolean func_94041_b(int slot, ItemStack stack)
		{
			if (stack.func_77973_b() != AEEncodedExtendedPattern.instance)
				return false;
			try
			{
				return AEEncodedExtendedPattern.instance.getPatternForItem(stack, field_145850_b).isCraftable();
			} catch (Throwable badPattern)
			{
				return false;
			}
		}

		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			// The grid asks for the patterns again and gets the rebuilt list.
			patternsDirty = true;
			if (getNode() != null && getNode().getGrid() != null)
				getNode().getGrid().postEvent(new MENetworkCraftingPatternChange(TileAvaritiaCrafter.this, getNode()));
		}
	};
	private final ArrayList<ICraftingPatternDetails> currentPatterns = new ArrayList<>(27);
	/**
	 * Holds results waiting for network storage. Each entry is replaced by the leftover that
	 * storage returns, so partial acceptance shrinks the entry instead of duplicating items.
	 */
	public final ArrayList<IAEItemStack> toExport = new ArrayList<>();

	public final Inventory outputSlot = new Inventory(this, 1, "out", 64);

	public final AEUpgradesInventory upgrades = new AEUpgradesInventory(this, "upgrades", 5, new ItemStack(BlockAvaritiaCrafter.instance));

	private final AENetworkProxy gridProxy = new AENetworkProxy(this, "proxy", new ItemStack(BlockAvaritiaCrafter.instance), true);
	private final MachineSource source = new MachineSource(this);
	private final InventoryCrafting innerMatrix = new InventoryCrafting(ContainerNullOptimized.INSTANCE, 9, 9);

	/**
	 * Counts down from craftingTicks. It is public because the container syncs it and the GUI
	 * reads it.
	 */
	public double ticks;
	/**
	 * Glow flag read by the renderer. On the server it is derived from the busy state and node
	 * activity, then copied to clients through sync data.
	 */
	private boolean isActive;
	private int priority;

	public TileAvaritiaCrafter()
	{
	}

	public AENetworkProxy getProxy() { return gridProxy; }

	public boolean isActive()
	{
		return isActive;
	}

	private boolean nodeActive()
	{
		return getNode() != null && getNode().isActive();
	}

	@Override
	public boolean canUpdate() { return true; }

	/**
	 * Counts down the craft, then hands the result to the network's storage; what it does not
	 * take is tried again next tick.
	 */
	@Override
	public void func_145845_h()
	{
		if (field_145850_b.field_72995_K)
			return;
		// Ticks drop only while a result waits. With two speed cards each tick takes 3, so 100
		// becomes 1 after 33 ticks and -2 on the 34th, when the result leaves the slot and is
		// queued.
		if (outputSlot.func_70301_a(0) != null && (ticks -= 1 + getInstalledUpgrades(Upgrades.SPEED)) <= 0)
			toExport.add(AEItemStack.create(outputSlot.func_70304_b(0)));
		// Storage is reachable only through a grid; without one the queue waits and the machine
		// stays busy.
		if (!toExport.isEmpty() && getNode() != null && getNode().getGrid() != null)
		{
			IStorageGrid storage = getNode().getGrid().getCache(IStorageGrid.class);
			for (ListIterator<IAEItemStack> it = toExport.listIterator(); it.hasNext(); )
			{
				// MODULATE really inserts, and a null return means the whole stack went in.
				IAEItemStack left = storage.getItemInventory().injectItems(it.next(), Actionable.MODULATE, source);
				if (left == null)
					it.remove();
				else
					it.set(left);
			}
			func_70296_d();
		}
		// The client is told only when the glow changes.
		boolean active = isBusy() && nodeActive();
		// Glow needs both a pending result and an active node, so a busy machine whose node is
		// down stays dark.
		if (active != isActive)
		{
			isActive = active;
			markForSync();
		}
	}

	@Override
	public void writeSyncData(NBTTagCompound nbtTag)
	{
		super.writeSyncData(nbtTag);
		nbtTag.func_74757_a("isActive", isActive);
	}

	public double getIdlePowerUsage()
	{
		return ModConfig.extreme_ae_crafter.passiveEnergyUse;
	}

	@Override
	public void onSyncData(NBTTagCompound nbtTag)
	{
		super.onSyncData(nbtTag);
		isActive = (nbtTag.func_74767_n("isActive"));
	}

	public EnumSet<GridFlags> getFlags() { return EnumSet.noneOf(GridFlags.class); }

	/**
	 * Offers nothing while the node is inactive; otherwise every cached pattern is registered with
	 * this tile as its provider.
	 */
	public void provideCrafting(ICraftingProviderHelper helper)
	{
		if (!nodeActive())
			return;
		for (ICraftingPatternDetails details : getPatterns())
			helper.addCraftingOption(this, details);
	}

	/**
	 * Rebuilds only when flagged. Empty slots and patterns that decode to null or are not
	 * craftable are dropped, so the list can hold fewer than 27 entries.
	 */
	private ArrayList<ICraftingPatternDetails> getPatterns()
	{
		if (patternsDirty)
		{
			patternsDirty = false;
			currentPatterns.clear();
			for (int i = 0; i < patterns.func_70302_i_(); i++)
			{
				ItemStack stack = patterns.func_70301_a(i);
				ICraftingPatternDetails details = stack == null ? null : AEEncodedExtendedPattern.instance.getPatternForItem(stack, field_145850_b);
				if (details != null && details.isCraftable())
					currentPatterns.add(details);
			}
		}
		return currentPatterns;
	}

	/**
	 * Takes one of the offered patterns while idle; the result waits in the output slot until the
	 * crafting time runs out.
	 */
	public boolean pushPattern(ICraftingPatternDetails pattern, InventoryCrafting table)
	{
		// Refuses while busy, while the node is inactive, or for a pattern not in the current
		// cache. It also refuses when the pattern's output for this table is null, leaving the
		// machine idle.
		if (isBusy() || !nodeActive() || !getPatterns().contains(pattern))
			return false;
		ItemStack result = pattern.getOutput(table, field_145850_b);
		if (result == null)
			return false;
		for (int i = 0; i < table.func_70302_i_(); i++)
			innerMatrix.func_70299_a(i, table.func_70301_a(i));
		// Storing the result makes isBusy true, and the countdown restarts from the configured
		// crafting time.
		outputSlot.func_70299_a(0, result);
		ticks = ModConfig.extreme_ae_crafter.craftingTicks;
		return true;
	}

	/**
	 * Busy from an accepted push until the result has gone into the network.
	 */
	public boolean isBusy() { return outputSlot.func_70301_a(0) != null || !toExport.isEmpty(); }


	@Override
	public Container createContainer(EntityPlayer player)
	{
		return new ContainerAvaritiaCrafter(this, player);
	}

	@Override
	public GuiContainer createGui(EntityPlayer player)
	{
		return new GuiAvaritiaCrafter(new ContainerAvaritiaCrafter(this, player));
	}

	@Override
	public boolean supportedRotation() { return false; }


	public int getPriority() { return priority; }

	public void setPriority(int newValue)
	{
		if (priority == newValue) return;
		priority = newValue;
		func_70296_d();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// Each queued stack is written as its own compound, so results still waiting for storage
		// survive a reload along with the countdown and priority.
		NBTTagList export = new NBTTagList();
		for (IAEItemStack stack : toExport)
		{
			NBTTagCompound t = new NBTTagCompound();
			stack.writeToNBT(t);
			export.func_74742_a(t);
		}
		tag.func_74782_a("toExport", export);
		tag.func_74780_a("ticks", ticks);
		tag.func_74768_a("priority", priority);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// Clearing first keeps loaded entries from being appended to old ones. The 10 is the
		// compound tag id, matching how the list was written.
		toExport.clear();
		NBTTagList export = tag.func_150295_c("toExport", 10);
		for (int i = 0; i < export.func_74745_c(); i++)
			toExport.add(AEItemStack.loadItemStackFromNBT(export.func_150305_b(i)));
		ticks = tag.func_74769_h("ticks");
		priority = tag.func_74762_e("priority");
	}

	@Override
	public int getInstalledUpgrades(Upgrades upgrade) { return upgrades.getUpgradesCount(upgrade); }

	@Override
	public IInventory getInventoryByName(String name) { return "upgrades".equals(name) ? upgrades : null; }

	@Override
	public IConfigManager getConfigManager() { return null; }

	@Override
	public TileEntity getTile() { return this; }

	@Override
	public RenderInfo[] provideRenderInfo() { return ItemBlockAvaritiaCrafterRender.RENDER_INFO; }


	/**
	 * Translates to the block position and draws the model group for this pass as triangles,
	 * taking the vertex count from that group.
	 */
	@Override
	public void renderTile(int pass, double x, double y, double z, float pt)
	{
		GL11.glTranslated(x, y, z);
		ObjGroupObject part = ItemBlockAvaritiaCrafterRender.MODEL.groupObjects[pass];
		GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, part.getVertexCount());

	}
}
