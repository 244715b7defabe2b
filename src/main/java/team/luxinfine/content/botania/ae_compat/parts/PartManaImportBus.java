/*
 * Bridges a Botania mana pool and the ME grid's mana storage from one side of a cable. Once its
 * grid node is active and redstone allows it, each tick finds the pool on the bus's side and the
 * grid's mana cache, then hands both to moveMana with a rate of 1,000 doubled per installed speed
 * card; subclasses override moveMana, the overlay icon and the screen title. Redstone control
 * applies only with a redstone card; the powered state is tracked across ticks so a rising edge
 * can be detected. The upgrades are saved with the part, and right-clicking without sneaking opens
 * a screen with the upgrade slots.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.api.config.Upgrades;
import appeng.api.networking.IGridNode;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.api.parts.IPartRenderHelper;
import appeng.api.util.IConfigManager;
import appeng.parts.PartBasicState;
import appeng.util.ConfigManager;
import appeng.util.IConfigManagerHost;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;

import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.ae2.misc.AEUpgradesInventory;
import team.luxinfine.content.ae2.misc.part.NoFilteredBusContainer;
import team.luxinfine.content.ae2.misc.part.NoFilteredBusGui;
import team.luxinfine.content.botania.ae_compat.service.IManaStorageGrid;
import team.luxinfine.content.misc.IGuiProvider;

import vazkii.botania.api.mana.IManaPool;

/**
 * Moves mana from the Botania pool in front of it into its grid's mana storage, up to 1,000 mana a
 * tick, doubled for each speed card. The export bus reuses everything but the direction.
 */
public class PartManaImportBus extends PartBasicState implements IGridTickable, IConfigManagerHost, IGuiProvider
{
    /**
     * Mana per tick with no speed cards.
     */
    private static final int BASE_RATE = 1000;
    private final IConfigManager settings = new ConfigManager(this);
    // One redstone card and four speed cards, keyed by this bus's stack as AEManaPartItem registers them.
    private final AEUpgradesInventory upgrades;
    /**
     * Power state seen on the previous check, used to spot the tick the signal turns on.
     */
    private boolean wasPowered;

    public PartManaImportBus(ItemStack is)
    {
        super(is);
        upgrades = new AEUpgradesInventory(null, "upgrades", 5, is);
        // The default mode does not gate the bus.
        settings.registerSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.IGNORE);
    }

    /**
     * Moves up to rate mana between the pool and the grid; returns whether anything moved.
     */
    protected boolean moveMana(IManaPool pool, IManaStorageGrid grid, long rate)
    {
        // The grid takes for real at most the rate or what the pool holds, and the pool then loses
        // exactly what the grid accepted. Example: rate 4,000, pool 2,500, grid room for 1,000, so
        // 1,000 moves.
        long moved = grid.insertMana(Math.min(rate, pool.getCurrentMana()), false);
        pool.recieveMana((int) -moved);
        return moved > 0;
    }

    protected IIcon getOverlay()
    {
        return AEManaPartItem.busImportOverlay;
    }

    protected String getGuiTitle()
    {
        return "item.luxinfineitems.AEManaPartItem.ImportBus.name";
    }

    @Override
    public TickingRequest getTickingRequest(IGridNode node)
    {
        // Minimum and maximum interval are both one tick, so the bus runs every tick and is
        // neither asleep nor alertable.
        return new TickingRequest(1, 1, false, false);
    }

    @Override
    public TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall)
    {
        // The short-circuit skips the redstone check while the node is inactive, so the previous
        // state then stays at the last active tick.
        if (!getProxy().isActive() || !isRedstoneAllowed())
            return TickRateModulation.IDLE;
        // The block directly in front of the bus, one step out along its side.
        TileEntity front = tile.func_145831_w().func_147438_o(tile.field_145851_c + side.offsetX, tile.field_145848_d + side.offsetY, tile.field_145849_e + side.offsetZ);
        IManaStorageGrid grid = node.getGrid().getCache(IManaStorageGrid.class);
        if (!(front instanceof IManaPool) || grid == null)
            return TickRateModulation.IDLE;
        // Each speed card doubles the rate: with four cards 1,000 shifts to 16,000.
        long rate = (long) BASE_RATE << getInstalledUpgrades(Upgrades.SPEED);
        return moveMana((IManaPool) front, grid, rate) ? TickRateModulation.FASTER : TickRateModulation.SLOWER;
    }

    /**
     * Without a redstone card the bus always runs; with one, its redstone mode decides for the
     * signal at its host.
     */
    private boolean isRedstoneAllowed()
    {
        // Power is read at the host block's position, not at the pool.
        boolean powered = tile.func_145831_w().func_72864_z(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        boolean pulse = powered && !wasPowered;
        // Stored before the card check so the edge stays current even when no redstone card is
        // fitted.
        wasPowered = powered;
        if (getInstalledUpgrades(Upgrades.REDSTONE) == 0)
            return true;
        switch ((RedstoneMode) settings.getSetting(Settings.REDSTONE_CONTROLLED))
        {
            case HIGH_SIGNAL: return powered;
            case LOW_SIGNAL: return !powered;
            // True only on the first powered tick after an unpowered one.
            case SIGNAL_PULSE: return pulse;
            default: return true;
        }
    }

    @Override
    public int getInstalledUpgrades(Upgrades upgrade)
    {
        return upgrades.getUpgradesCount(upgrade);
    }

    @Override
    public IInventory getInventoryByName(String name)
    {
        // The screen asks for the inventory by this name; any other name gets null.
        return "upgrades".equals(name) ? upgrades : null;
    }

    @Override
    public IConfigManager getConfigManager()
    {
        return settings;
    }

    /**
     * Nothing to do on change, because the redstone mode is read afresh on each tick.
     */
    @Override
    public void updateSetting(IConfigManager manager, Enum settingName, Enum newValue)
    {
    }

    @Override
    public void writeToNBT(NBTTagCompound data)
    {
        super.writeToNBT(data);
        // Saves the upgrade cards with the part's own data; readFromNBT loads them in the same
        // order.
        upgrades.writeToNBT(data);
    }

    @Override
    public void readFromNBT(NBTTagCompound data)
    {
        super.readFromNBT(data);
        upgrades.readFromNBT(data);
    }

    @Override
    public boolean onPartActivate(EntityPlayer player, Vec3 pos)
    {
        // Only the server opens the screen; the id is the side's ordinal plus one, so each side of
        // the host gets its own id.
        if (!player.func_70093_af() && !tile.func_145831_w().field_72995_K)
            player.openGui(LuxinfineContentsMod.instance, side.ordinal() + 1, tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        // A click without sneaking is consumed on both sides; a sneaking click is passed on.
        return !player.func_70093_af();
    }

    @Override
    public Container createContainer(EntityPlayer player)
    {
        return new NoFilteredBusContainer(player.field_71071_by, this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player)
    {
        return new NoFilteredBusGui(getGuiTitle(), new NoFilteredBusContainer(player.field_71071_by, this));
    }

    @Override
    public void renderInventory(IPartRenderHelper helper, RenderBlocks renderer)
    {
        renderBus(0, 0, 0, helper, renderer, true);
    }

    @Override
    public void renderStatic(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer)
    {
        renderBus(x, y, z, helper, renderer, false);
    }

    /**
     * Three plates narrowing toward the cable, from the given outer inset: border with the overlay
     * on its face, then the chamber, then the light. The storage bus draws the same, one wider.
     */
    private void renderBus(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer, boolean inventory)
    {
        renderPlates(x, y, z, helper, renderer, inventory, getOverlay(), 4);
    }

    static void renderPlates(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer, boolean inventory, IIcon overlay, int inset)
    {
        IIcon side = AEManaPartItem.busSide;
        IIcon[] faces = {AEManaPartItem.busChamber, AEManaPartItem.busLight};
        // The first plate takes the border and overlay on two faces and the side icon elsewhere.
        helper.setTexture(side, side, AEManaPartItem.busBorder, overlay, side, side);
        for (int plate = 0; plate < 3; plate++)
        {
            // Later plates replace all faces with one texture: chamber, then light.
            if (plate > 0)
                helper.setTexture(faces[plate - 1]);
            // Pixel bounds; with inset 4 the plates are 4..12 square at depth 14..16, then 5..11
            // at 13..15, then 6..10 at 12..14.
            helper.setBounds(inset + plate, inset + plate, 14 - plate, 16 - inset - plate, 16 - inset - plate, 16 - plate);
            if (inventory)
                helper.renderInventoryBox(renderer);
            else
                helper.renderBlock(x, y, z, renderer);
        }
    }
}
