/*
 * Network tile behind StorageBlock that keeps a priority in world NBT and mirrors its grid
 * activity to clients as a single boolean. On write, the current activity of gridProxy goes into
 * the network stream. On read, the client stores it in wasActive, which isActive exposes to the
 * block's icon lookup. As a cell provider it returns an empty list for every channel.
 */
package team.luxinfine.content.ae2.quantum_storage;

import appeng.api.storage.ICellContainer;
import appeng.api.storage.ICellProvider;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.StorageChannel;
import appeng.helpers.IPriorityHost;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import appeng.tile.grid.AENetworkTile;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

@SuppressWarnings("rawtypes")
public class StorageTile extends AENetworkTile implements ICellProvider, ICellContainer, IPriorityHost
{
    private int priority;
    private boolean wasActive;

    public boolean isActive()
    {
        return this.wasActive;
    }

    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream_StorageTile(ByteBuf data)
    {
        // The left operand is read before the assignment runs, so this returns true only when the
        // flag changed, for example false to true, and false when the same value arrives again.
        return this.wasActive != (this.wasActive = data.readBoolean());
    }

    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream_StorageTile(ByteBuf data)
    {
        data.writeBoolean(this.gridProxy.isActive());
    }

    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNBT_StorageTile(NBTTagCompound data)
    {
        this.priority = data.func_74762_e("priority");
    }

    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNBT_StorageTile(NBTTagCompound data)
    {
        data.func_74768_a("priority", this.priority);
    }

    @Override
    protected ItemStack getItemFromTile(Object obj)
    {
        return new ItemStack(StorageBlock.instance);
    }

    @Override
    public List<IMEInventoryHandler> getCellArray(final StorageChannel channel)
    {
        return new ArrayList<>(0);
    }

    @Override
    public int getPriority()
    {
        return this.priority;
    }

    @Override
    public void setPriority(int newValue)
    {
        this.priority = newValue;
    }
}
