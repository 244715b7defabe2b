/*
 * Client-to-server message that carries one byte naming which encoder GUI button was pressed; the
 * server handler applies it to the tile behind the sender's open container. Code 0 toggles machine
 * recipe mode and then recomputes the crafting result, 1 toggles substitution, 2 clears and 3
 * encodes. Any other byte value changes nothing. The GUI sends these codes, and the container's
 * synced fields carry the new flag states back to the client.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.inventory.Container;

import team.luxinfine.content.LuxinfineContentsMod;

public class ButtonClickPacket implements IMessage {

    private byte button;

    /**
     * The empty constructor lets the network layer create an instance before it fills the field in
     * fromBytes.
     */
    public ButtonClickPacket() {
    }

    public ButtonClickPacket(byte button) {
        this.button = button;
    }

    @RegistrableObject(requiredMods = "appliedenergistics2")
    public static void onInit() {
        // Discriminator 0 must stay unique among the messages registered on this channel, and the
        // message is accepted only on the server side.
        LuxinfineContentsMod.NETWORK.registerMessage(SHandler.class, ButtonClickPacket.class, 0, Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        button = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(button);
    }

    public static class SHandler implements IMessageHandler<ButtonClickPacket, IMessage> {

        @Override
        public IMessage onMessage(ButtonClickPacket message, MessageContext ctx) {
            // Only the sender's open encoder screen is acted on; the container syncs the result back.
            Container open = ctx.getServerHandler().field_147369_b.field_71070_bA;
            // If the player has closed the encoder screen or opened another one, the packet is
            // dropped.
            if (!(open instanceof ContainerExtendedPatternsEncoder)) return null;
            TileExtendedPatternsEncoder tile = ((ContainerExtendedPatternsEncoder) open).getTileEntity();
            if (message.button == 0) {
                tile.machineRecipeMode = !tile.machineRecipeMode;
                tile.updateCraftingResult();
            } else if (message.button == 1) {
                tile.substituteEnabled = !tile.substituteEnabled;
            } else if (message.button == 2) {
                tile.clear();
            } else if (message.button == 3) {
                tile.encode();
            }
            // Returning null sends no reply message.
            return null;
        }
    }

}
