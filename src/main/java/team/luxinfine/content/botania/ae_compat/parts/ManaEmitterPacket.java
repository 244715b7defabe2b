/*
 * Carries one signed long from the mana level emitter screen to the server, where the handler
 * applies it to the emitter behind the sender's open container. It travels as exactly eight bytes,
 * written and read in the same order.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.Container;

import ml.luxinfine.helper.registration.RegistrableObject;

import team.luxinfine.content.LuxinfineContentsMod;

public class ManaEmitterPacket implements IMessage
{
    private long code;

    /**
     * The empty constructor lets the network layer create an instance before fromBytes fills in
     * the code.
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
        // Registered under discriminator 3 for the server side only, so clients send this message
        // but never receive it.
        LuxinfineContentsMod.NETWORK.registerMessage(
                SHandler.class,
                ManaEmitterPacket.class,
                3,
                Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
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
            // Applies to the emitter whose screen the sender has open: 0 or more is the threshold,
            // -1 and -2 the mode toggle pressed while the screen shows LOW_SIGNAL or HIGH_SIGNAL.
            Container open = ctx.getServerHandler().field_147369_b.field_71070_bA;
            // Messages are dropped when the sender has some other container open, or none.
            if (!(open instanceof ContainerManaEmitter))
                return null;
            PartManaEmitter emitter = (PartManaEmitter) ((ContainerManaEmitter) open).getTarget();
            if (message.code >= 0)
                emitter.setRequiredMana(message.code);
            else if (message.code == -1 || message.code == -2)
                emitter.getConfigManager().putSetting(Settings.REDSTONE_EMITTER, message.code == -1 ? RedstoneMode.HIGH_SIGNAL : RedstoneMode.LOW_SIGNAL);
            // No reply is sent.
            return null;
        }

    }

}
