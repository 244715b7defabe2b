package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import appeng.api.config.Upgrades;
import appeng.api.implementations.IUpgradeableHost;
import appeng.api.networking.GridFlags;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.networking.security.MachineSource;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.util.IConfigManager;
import appeng.helpers.IPriorityHost;
import appeng.me.helpers.AENetworkProxy;
import appeng.me.helpers.IGridProxyable;

import java.util.ArrayList;
import java.util.EnumSet;

import ml.luxinfine.helper.containers.Inventory;
import ml.luxinfine.helper.render.ObjGroupObject;
import ml.luxinfine.helper.render.world.ICustomRendererTile;
import ml.luxinfine.helper.utils.objects.LazyValue;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
	private boolean patternsDirty = true;
	/**
	 * Holds up to 27 patterns, one per slot, matching the container's 3x9 grid.
	 */
	public final Inventory patterns = new Inventory(this, 27, "patterns", 1)
	{
		@Override
		public boolean func_94041_b(int slot, ItemStack stack)
		{
			// Accepts only extended patterns that resolve to a craftable recipe in the current
			// world.
			if (stack.func_77973_b() != AEEncodedExtendedPattern.instance)
				return false;
			// Any failure while decoding the pattern counts as a rejection, so broken NBT can
			// never be inserted.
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
		}
	};
	private final ArrayList<ICraftingPatternDetails> currentPatterns = new ArrayList<>(27);
	public final ArrayList<IAEItemStack> toExport = new ArrayList<>();

	/**
	 * The output buffer is a single slot of up to 64 items, shown read-only in the GUI.
	 */
	public final Inventory outputSlot = new Inventory(1, "out", 64);

	public final AEUpgradesInventory upgrades = new AEUpgradesInventory(this, "upgrades", 5, new ItemStack(BlockAvaritiaCrafter.instance));

	private final AENetworkProxy gridProxy = new AENetworkProxy(this, "proxy", new ItemStack(BlockAvaritiaCrafter.instance), true);
	private final MachineSource source = new MachineSource(this);
	/**
	 * 9x9 matrix to match the extreme crafting table grid; its container does nothing when the
	 * matrix changes.
	 */
	private final InventoryCrafting innerMatrix = new InventoryCrafting(ContainerNullOptimized.INSTANCE, 9, 9);

	/**
	 * Remaining crafting time; the GUI divides it by the configured craftingTicks to draw
	 * progress.
	 */
	public double ticks;
	private boolean isActive;
	private int priority;

	public TileAvaritiaCrafter()
	{
		LazyValue value = null;
	}

	public AENetworkProxy getProxy() { return gridProxy; }

	public boolean isActive()
	{
		return isActive;
	}

	public double getIdlePowerUsage()
	{
		return ModConfig.extreme_ae_crafter.passiveEnergyUse;
	}

	@Override
	public void onSyncData(NBTTagCompound nbtTag)
	{
		super.onSyncData(nbtTag);
		// The active flag comes from sync data and drives the light rendering on the client.
		isActive = (nbtTag.func_74767_n("isActive"));
	}

	public EnumSet<GridFlags> getFlags() { return EnumSet.noneOf(GridFlags.class); }

	public void provideCrafting(ICraftingProviderHelper helper)
	{
	}

	public boolean pushPattern(ICraftingPatternDetails pattern, InventoryCrafting table)
	{
		return false;
	}

	public boolean isBusy() { return false; }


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
		// Setting the same value again is a no-op.
		if (priority == newValue) return;
		priority = newValue;
	}

	@Override
	public int getInstalledUpgrades(Upgrades upgrade) { return upgrades.getUpgradesCount(upgrade); }

	/**
	 * Only "upgrades" is exposed by name; any other name returns null.
	 */
	@Override
	public IInventory getInventoryByName(String name) { return "upgrades".equals(name) ? upgrades : null; }

	@Override
	public IConfigManager getConfigManager() { return null; }

	@Override
	public TileEntity getTile() { return this; }

	@Override
	public RenderInfo[] provideRenderInfo() { return ItemBlockAvaritiaCrafterRender.RENDER_INFO; }


	/**
	 * Draws the model group for this pass with its vertex count; it relies on the render pass and
	 * buffers already being set up.
	 */
	@Override
	public void renderTile(int pass, double x, double y, double z, float pt)
	{
		GL11.glTranslated(x, y, z);
		ObjGroupObject part = ItemBlockAvaritiaCrafterRender.MODEL.groupObjects[pass];
		GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, part.getVertexCount());

	}
}
