// Stand-in for AE2 IPart: a part attached to one side of a part host.
package appeng.api.parts;

import appeng.api.networking.IGridNode;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Unlike AE2's IPart, this stub lacks hooks such as isSolid, onNeighborChanged and
 * onShiftActivate.
 */
public interface IPart {
    ItemStack getItemStack(PartItemStack type);
    void renderInventory(IPartRenderHelper rh, RenderBlocks renderer);
    void renderStatic(int x, int y, int z, IPartRenderHelper rh, RenderBlocks renderer);
    void renderDynamic(double x, double y, double z, IPartRenderHelper rh, RenderBlocks renderer);
    boolean canConnectRedstone();
    void writeToNBT(NBTTagCompound data);
    void readFromNBT(NBTTagCompound data);
    int isProvidingStrongPower();
    int isProvidingWeakPower();
    void writeToStream(ByteBuf data);
    boolean readFromStream(ByteBuf data);
    IGridNode getGridNode();
    void removeFromWorld();
    void addToWorld();
    void setPartHostInfo(ForgeDirection side, IPartHost host, TileEntity tile);
    boolean onActivate(EntityPlayer player, Vec3 pos);
    void getDrops(List<ItemStack> drops, boolean wrenched);
    void randomDisplayTick(World world, int x, int y, int z, Random r);
    void getBoxes(IPartCollisionHelper bch);
}
