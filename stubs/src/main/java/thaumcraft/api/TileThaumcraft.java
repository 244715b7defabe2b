// Stand-in for Thaumcraft 4 API TileThaumcraft: custom NBT saved and sent in the description packet.
package thaumcraft.api;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileThaumcraft extends TileEntity {
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        readCustomNBT(tag);
    }

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        writeCustomNBT(tag);
    }

    public void readCustomNBT(NBTTagCompound tag) {}

    public void writeCustomNBT(NBTTagCompound tag) {}

    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        writeCustomNBT(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        readCustomNBT(pkt.func_148857_g());
    }
}
