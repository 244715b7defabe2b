package team.luxinfine.content.ae2.misc.priority;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.registration.RegistrableObject;

import team.luxinfine.content.LuxinfineContentsMod;

/**
 * Client-to-server request sent by the back tab of the priority screen.
 */
public class AEPriorityPacket implements IMessage {
    private boolean back;

    public AEPriorityPacket(boolean back) {
        this.back = back;
    }
    /**
     * The no-argument constructor is needed so the network layer can build an instance before
     * fromBytes fills it.
     */
    public AEPriorityPacket() {}

    @RegistrableObject(requiredMods = "appliedenergistics2")
    public static void init() {
        // Discriminator 7 must be unique on this channel and match on both client and server.
        LuxinfineContentsMod.NETWORK.registerMessage(SHandler.class, AEPriorityPacket.class, 7, Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        back = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(back);
    }

    public static class SHandler implements IMessageHandler<AEPriorityPacket, IMessage> {

        @Override
        public IMessage onMessage(AEPriorityPacket message, MessageContext ctx) {
            // Sends no reply and does nothing with the message.
            return null;
        }
    }
}
