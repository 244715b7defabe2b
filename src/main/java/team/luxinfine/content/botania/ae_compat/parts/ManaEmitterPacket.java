package team.luxinfine.content.botania.ae_compat.parts;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.registration.RegistrableObject;

import team.luxinfine.content.LuxinfineContentsMod;

/**
 * A single long carries either a non-negative mana level or -1/-2 for the redstone mode.
 */
public class ManaEmitterPacket implements IMessage
{
    private long code;

    /**
     * The network layer needs a no-argument constructor and fills the instance through fromBytes.
     */
    public ManaEmitterPacket()
    {

    }

    public ManaEmitterPacket(long code)
    {
        this.code = code;
    }

    @RegistrableObject(requiredMods = {"Botania", "appliedenergistics2"})
    public static void onInit()
    {
        // Discriminator 3 must be unique on this channel. The message is accepted only on the
        // server side.
        LuxinfineContentsMod.NETWORK.registerMessage(
                SHandler.class,
                ManaEmitterPacket.class,
                3,
                Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Must mirror toBytes exactly: one 8-byte long.
        this.code = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeLong(this.code);
    }

    public static class SHandler implements IMessageHandler<ManaEmitterPacket, IMessage>
    {

        @Override
        public IMessage onMessage(ManaEmitterPacket message, MessageContext ctx)
        {
            return null;
        }

    }

}
