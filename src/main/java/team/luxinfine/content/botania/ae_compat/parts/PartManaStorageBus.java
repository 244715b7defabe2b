/*
 * Exposes the Botania mana pool in front of the part as a mana store for the grid. Each call looks
 * the pool up anew on the part's side, so removing or replacing it takes effect at once, and a
 * missing pool gives zero for every operation. Insertion reads the pool's mana before and after so
 * the pool decides what it accepts, while extraction is limited to what the pool holds. The
 * priority is saved with the part and, when changed, makes the grid rebuild its ordered stores.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.networking.IGridNode;
import appeng.api.networking.events.MENetworkCellArrayUpdate;
import appeng.api.parts.IPartRenderHelper;
import appeng.helpers.IPriorityHost;
import appeng.parts.PartBasicState;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;

import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.botania.ae_compat.service.IManaStorage;

import vazkii.botania.api.mana.IManaPool;

/**
 * Makes the Botania pool in front of it part of its grid's mana storage, at its own priority.
 */
public class PartManaStorageBus extends PartBasicState implements IManaStorage, IPriorityHost
{
    /**
     * Position of this store in the grid's order, set from the priority screen.
     */
    private int priority;

    public PartManaStorageBus(ItemStack is)
    {
        super(is);
    }

    private IManaPool getPool()
    {
        // With no host or world yet the bus sees no pool.
        if (tile == null || tile.func_145831_w() == null)
            return null;
        // Only a block entity that is a mana pool counts; anything else gives null.
        TileEntity front = tile.func_145831_w().func_147438_o(tile.field_145851_c + side.offsetX, tile.field_145848_d + side.offsetY, tile.field_145849_e + side.offsetZ);
        return front instanceof IManaPool ? (IManaPool) front : null;
    }

    @Override
    public long insertMana(long amount, boolean simulate)
    {
        IManaPool pool = getPool();
        if (pool == null)
            return 0;
        // The pool caps what it takes at its free space (an int sum, so kept from overflowing); a
        // simulation puts the taken mana back.
        int before = pool.getCurrentMana();
        pool.recieveMana((int) Math.min(amount, Integer.MAX_VALUE - before));
        // Example: asking for 5,000 when the pool holds 1,000 and takes only 2,000 more gives
        // 2,000 taken.
        int taken = pool.getCurrentMana() - before;
        if (simulate)
            pool.recieveMana(-taken);
        return taken;
    }

    @Override
    public long extractMana(long amount, boolean simulate)
    {
        IManaPool pool = getPool();
        if (pool == null)
            return 0;
        // Never more than the pool holds: asking 5,000 from 1,200 gives 1,200.
        int moved = (int) Math.min(amount, pool.getCurrentMana());
        // A simulation only reports the amount and leaves the pool as it is.
        if (!simulate)
            pool.recieveMana(-moved);
        return moved;
    }

    @Override
    public long getManaStored()
    {
        IManaPool pool = getPool();
        // A missing pool counts as empty.
        return pool == null ? 0 : pool.getCurrentMana();
    }

    @Override
    public int getPriority()
    {
        return priority;
    }

    @Override
    public void setPriority(int newValue)
    {
        priority = newValue;
        // The grid's mana storage orders its stores by priority, so it rebuilds on this event.
        IGridNode node = getProxy().getNode();
        if (node != null && node.getGrid() != null)
            node.getGrid().postEvent(new MENetworkCellArrayUpdate());
    }

    @Override
    public void writeToNBT(NBTTagCompound data)
    {
        super.writeToNBT(data);
        // Only the priority is stored; the pool is found again from the world after loading.
        data.func_74768_a("priority", priority);
    }

    @Override
    public void readFromNBT(NBTTagCompound data)
    {
        super.readFromNBT(data);
        priority = data.func_74762_e("priority");
    }

    @Override
    public boolean onPartActivate(EntityPlayer player, Vec3 pos)
    {
        // The bus has no screen of its own, so the click opens its priority screen directly.
        if (!player.func_70093_af() && !tile.func_145831_w().field_72995_K)
            player.openGui(LuxinfineContentsMod.instance, side.ordinal() + 8, tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        // Consumes a click without sneaking; a sneaking click passes on.
        return !player.func_70093_af();
    }

    @Override
    public void renderInventory(IPartRenderHelper helper, RenderBlocks renderer)
    {
        PartManaImportBus.renderPlates(0, 0, 0, helper, renderer, true, AEManaPartItem.busStorageOverlay, 3);
    }

    @Override
    public void renderStatic(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer)
    {
        PartManaImportBus.renderPlates(x, y, z, helper, renderer, false, AEManaPartItem.busStorageOverlay, 3);
    }
}
