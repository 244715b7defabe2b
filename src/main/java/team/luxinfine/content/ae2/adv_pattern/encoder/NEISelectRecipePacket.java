/*
 * Carries a recipe layout from client to server and writes it into the input grid of an open
 * extended patterns encoder. toBytes writes a one-byte count followed by each stack, and fromBytes
 * rebuilds the array in that same order, so both sides must agree on it. SHandler runs on the
 * server, empties all 81 grid cells and then places each received stack at the cell chosen by
 * TileExtendedPatternsEncoder.cell.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.LuxinfineContentsMod;

public class NEISelectRecipePacket implements IMessage
{

    /**
     * Stacks in recipe order: 81 entries map one to one onto the grid, and any other count is laid
     * out in the central 3x3 order.
     */
    private ItemStack[] matrix;

    /**
     * Needed by the network code, which creates the message empty and then fills matrix through
     * fromBytes.
     */
    public NEISelectRecipePacket() {
    }

    public NEISelectRecipePacket(ItemStack[] matrix) {
        this.matrix = matrix;
    }

    @RegistrableObject(requiredMods = "appliedenergistics2")
    public static void init() {
        // Discriminator 6 must not clash with other messages on LuxinfineContentsMod.NETWORK;
        // Side.SERVER makes SHandler run where the message is received, on the server.
        LuxinfineContentsMod.NETWORK.registerMessage(SHandler.class, NEISelectRecipePacket.class, 6, Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The count is one signed byte, so only arrays of up to 127 stacks survive the trip; 81
        // and 9 both fit.
        matrix = new ItemStack[buf.readByte()];
        for (int i = 0; i < matrix.length; i++)
        {
            matrix[i] = ByteBufUtils.readItemStack(buf);
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(matrix.length);
        for (ItemStack itemStack : matrix)
        {
            ByteBufUtils.writeItemStack(buf, itemStack);
        }
    }

    public static class SHandler implements IMessageHandler<NEISelectRecipePacket, IMessage>
    {

        @Override
        public IMessage onMessage(NEISelectRecipePacket message, MessageContext ctx)
        {
            // 81 stacks fill the whole grid, 9 the central 3x3; every other cell is emptied.
            Container open = ctx.getServerHandler().field_147369_b.field_71070_bA;
            if (open instanceof ContainerExtendedPatternsEncoder)
            {
                TileExtendedPatternsEncoder tile = ((ContainerExtendedPatternsEncoder) open).getTileEntity();
                // Example: with 9 stacks, i = 4 goes to cell 30 + 9 + 1 = 40, the centre of the
                // 9x9 grid.
                boolean full = message.matrix.length == 81;
                for (int i = 0; i < 81; i++)
                {
                    // Clearing first means cells the message does not cover end up empty instead
                    // of keeping earlier stacks.
                    tile.inputMatrix.func_70299_a(i, null);
                }
                for (int i = 0; i < message.matrix.length; i++)
                {
                    tile.inputMatrix.func_70299_a(TileExtendedPatternsEncoder.cell(i, full), message.matrix[i]);
                }
            }
            // No reply is sent back.
            return null;
        }
    }

}
