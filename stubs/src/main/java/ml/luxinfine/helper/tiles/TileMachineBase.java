// Stand-in for the helper library's TileMachineBase: rotation, saved inventories and server->client sync data.
package ml.luxinfine.helper.tiles;

import java.util.*;
import ml.luxinfine.helper.blocks.IRotatableTile;
import ml.luxinfine.helper.containers.Inventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public abstract class TileMachineBase extends TileEntity implements IRotatableTile {
    private final List<Inventory> inventories = new ArrayList<>();
    private int rotation;

    public void registerInventory(Inventory inventory) { inventories.add(inventory); }

    @Override public int getRotation() { return rotation; }

    @Override
    public void setRotation(int rotation) {
        if (!supportedRotation()) return;
        this.rotation = rotation;
        func_70296_d();
        markForSync();
    }

    @Override public boolean supportedRotation() { return true; }

    /** Sends writeSyncData to the client copy of this tile (onSyncData there). */
    public void markForSync() {
        if (field_145850_b != null && !field_145850_b.field_72995_K) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    public void writeSyncData(NBTTagCompound tag) { tag.func_74774_a("rotation", (byte) rotation); }

    public void onSyncData(NBTTagCompound tag) {
        int r = tag.func_74771_c("rotation");
        if (r != rotation) {
            rotation = r;
            if (field_145850_b != null) field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d, field_145849_e);
        }
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        writeSyncData(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) { onSyncData(packet.func_148857_g()); }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74774_a("rotation", (byte) rotation);
        for (Inventory inv : inventories) inv.writeToNBT(tag);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        rotation = tag.func_74771_c("rotation");
        for (Inventory inv : inventories) inv.readFromNBT(tag);
    }
}
