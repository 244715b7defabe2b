/*
 * Holds thirty storage cells and offers them to its ME grid as item storage, at a priority the
 * player sets. Any change to the cell inventory marks the cached per-slot handlers stale, posts a
 * cell-array event so the grid asks for the cells again, and recomputes every slot's status.
 * Handlers are rebuilt lazily by updateHandlers, the first step of every path that reads them. The
 * status array is sent to clients through the sync data, and the server resends it whenever a
 * slot's status changes.
 */
package team.luxinfine.content.ae2.adv_drive;

import appeng.api.AEApi;
import appeng.api.networking.GridFlags;
import appeng.api.networking.IGridNode;
import appeng.api.networking.events.MENetworkCellArrayUpdate;
import appeng.api.storage.ICellContainer;
import appeng.api.storage.ICellHandler;
import appeng.api.storage.IMEInventory;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.ISaveProvider;
import appeng.api.storage.StorageChannel;
import appeng.helpers.IPriorityHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import ml.luxinfine.helper.containers.Inventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import team.luxinfine.content.ae2.misc.GridTile;
import team.luxinfine.content.misc.IGuiProvider;

/**
 * ME drive with 30 cell slots. Each slot's cell status is synced to the client for the front
 * lights.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TileAdvDrive extends GridTile implements IInventory, IGuiProvider, IPriorityHost, ICellContainer, ISaveProvider {
    public static final int SLOTS = 30;

    // Cell inventory behind the tile's own IInventory methods; its two overrides are the hooks
    // that keep the cached handlers and statuses in line with the stacks.
    private final Inventory cells = new Inventory(this, SLOTS, "cells", 1) {
        @Override
        public boolean func_94041_b(int slot, ItemStack stack) {
            // Only stacks that the cell registry has a handler for are accepted, so a null stack
            // or a plain item is refused.
            return stack != null && AEApi.instance().registries().cell().isCellHandled(stack);
        }

        @Override
        public void func_70296_d() {
            super.func_70296_d();
            // Runs after the inventory's own dirty marking, so the handlers rebuild from the
            // stacks as they now stand.
            onCellsChanged();
        }
    };
    // Item-channel inventory of each slot's cell, null for an empty slot or a stack with no
    // handler; kept index for index with cellHandlers.
    private final IMEInventoryHandler[] handlers = new IMEInventoryHandler[SLOTS];
    private final ICellHandler[] cellHandlers = new ICellHandler[SLOTS];
    // Starts true so the first read builds the arrays.
    private boolean handlersDirty = true;
    /**
     * Status of each slot's cell as its handler reports it, -1 for an empty slot; the client reads
     * it from the sync data.
     */
    public final int[] cellStatus = new int[SLOTS];
    private int priority;

    {
        // Every slot starts as empty until the first status update.
        Arrays.fill(cellStatus, -1);
    }

    @Override
    public boolean supportedRotation() {
        return true;
    }

    private void updateHandlers() {
        // Clears the flag first, then rebuilds all thirty slots from the current stacks.
        if (!handlersDirty) return;
        handlersDirty = false;
        for (int i = 0; i < SLOTS; i++) {
            ItemStack cell = cells.func_70301_a(i);
            cellHandlers[i] = cell == null ? null : AEApi.instance().registries().cell().getHandler(cell);
            handlers[i] = cellHandlers[i] == null ? null : cellHandlers[i].getCellInventory(cell, this, StorageChannel.ITEMS);
        }
    }

    private void onCellsChanged() {
        // The flag has to be set before updateStatus, whose call to updateHandlers would otherwise
        // keep the old handlers.
        handlersDirty = true;
        postCellArrayUpdate();
        updateStatus();
    }

    private void postCellArrayUpdate() {
        // The node or grid can be null, for example before the tile joins a network, and then no
        // event is posted.
        IGridNode node = getNode();
        if (node != null && node.getGrid() != null)
            node.getGrid().postEvent(new MENetworkCellArrayUpdate());
    }

    private void updateStatus() {
        updateHandlers();
        boolean changed = false;
        for (int i = 0; i < SLOTS; i++) {
            ItemStack cell = cells.func_70301_a(i);
            // An empty slot gives -1, and a stack with no handler gives 0; otherwise the handler
            // rates the cell against its cached inventory.
            int status = cell == null ? -1 : cellHandlers[i] == null ? 0 : cellHandlers[i].getStatusForCell(cell, handlers[i]);
            changed |= status != cellStatus[i];
            cellStatus[i] = status;
        }
        // Only a changed status on the server side of a loaded world requests a sync; the client
        // only takes statuses from the sync data.
        if (changed && field_145850_b != null && !field_145850_b.field_72995_K)
            markForSync();
    }

    @Override
    public List<IMEInventoryHandler> getCellArray(StorageChannel channel) {
        List<IMEInventoryHandler> list = new ArrayList<>();
        // Item handlers come from the cache; other channels get fresh inventories from the
        // registry on each call, skipping cells that give none for that channel.
        if (channel == StorageChannel.ITEMS) {
            updateHandlers();
            for (IMEInventoryHandler handler : handlers)
                if (handler != null) list.add(handler);
        } else {
            for (int i = 0; i < SLOTS; i++) {
                ItemStack cell = cells.func_70301_a(i);
                IMEInventoryHandler handler = cell == null ? null : AEApi.instance().registries().cell().getCellInventory(cell, this, channel);
                if (handler != null) list.add(handler);
            }
        }
        return list;
    }

    @Override
    public void saveChanges(IMEInventory cellInventory) {
        // Cell contents live in the cell stacks' tags, so only the tile is marked and the status
        // refreshed.
        super.func_70296_d();
        updateStatus();
    }

    @Override
    public void blinkCell(int slot) {
    }

    @Override
    public double getIdlePowerUsage() {
        // Total idle drain is the sum of each handled cell's own drain, so it grows with the
        // number of cells.
        updateHandlers();
        double drain = 0;
        for (int i = 0; i < SLOTS; i++)
            if (cellHandlers[i] != null)
                drain += cellHandlers[i].cellIdleDrain(cells.func_70301_a(i), handlers[i]);
        return drain;
    }

    @Override
    public EnumSet<GridFlags> getFlags() {
        // The drive needs a grid channel to work.
        return EnumSet.of(GridFlags.REQUIRE_CHANNEL);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int newValue) {
        priority = newValue;
        // The grid orders cell arrays by priority, so a changed priority posts the same cell-array
        // event as a changed cell.
        super.func_70296_d();
        postCellArrayUpdate();
    }

    @Override
    public Container createContainer(EntityPlayer player) {
        return new ContainerAdvDrive(this, player);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player) {
        return new GuiAdvDrive(new ContainerAdvDrive(this, player));
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("priority", priority);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        priority = tag.func_74762_e("priority");
        // Cells loaded from the tag need new handlers, built on the next read.
        handlersDirty = true;
    }

    @Override
    public void writeSyncData(NBTTagCompound tag) {
        super.writeSyncData(tag);
        // Refreshes the statuses before writing so a new sync never carries stale values; the
        // clone keeps the tag's array apart from the live one.
        updateStatus();
        tag.func_74783_a("cells", cellStatus.clone());
    }

    @Override
    public void onSyncData(NBTTagCompound tag) {
        super.onSyncData(tag);
        int[] status = tag.func_74759_k("cells");
        // Copies at most thirty entries, so a shorter array leaves the remaining slots as they
        // were.
        System.arraycopy(status, 0, cellStatus, 0, Math.min(status.length, SLOTS));
    }

    // IInventory, delegated to the cell inventory.
    @Override public int func_70302_i_() { return cells.func_70302_i_(); }
    @Override public ItemStack func_70301_a(int slot) { return cells.func_70301_a(slot); }
    @Override public ItemStack func_70298_a(int slot, int count) { return cells.func_70298_a(slot, count); }
    @Override public ItemStack func_70304_b(int slot) { return cells.func_70304_b(slot); }
    @Override public void func_70299_a(int slot, ItemStack stack) { cells.func_70299_a(slot, stack); }
    @Override public String func_145825_b() { return cells.func_145825_b(); }
    @Override public boolean func_145818_k_() { return cells.func_145818_k_(); }
    @Override public int func_70297_j_() { return cells.func_70297_j_(); }
    @Override public boolean func_70300_a(EntityPlayer player) { return cells.func_70300_a(player); }
    @Override public void func_70295_k_() { cells.func_70295_k_(); }
    @Override public void func_70305_f() { cells.func_70305_f(); }
    // Goes through the cell inventory's override, so the same cell check applies.
    @Override public boolean func_94041_b(int slot, ItemStack stack) { return cells.func_94041_b(slot, stack); }
}
