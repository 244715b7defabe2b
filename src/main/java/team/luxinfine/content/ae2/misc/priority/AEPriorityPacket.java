/*
 * Carries one flag from client to server. The server handler works out the host from whatever
 * container the player has open, then reopens a screen through the mod's GUI handler at that
 * host's block coordinates. For a part, the GUI id also encodes the side it is mounted on. No
 * reply is ever sent.
 */
package team.luxinfine.content.ae2.misc.priority;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import appeng.container.implementations.ContainerPriority;
import appeng.parts.AEBasePart;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

import ml.luxinfine.helper.registration.RegistrableObject;

import team.luxinfine.content.LuxinfineContentsMod;

/**
 * Client-to-server request: without back, the priority button of a machine's screen asks for the
 * priority screen; with back, the priority screen's tab asks for the machine's own screen.
 */
public class AEPriorityPacket implements IMessage {
    /**
     * Written as a single boolean, the packet's whole payload.
     */
    private boolean back;

    public AEPriorityPacket(boolean back) {
        this.back = back;
    }
    /**
     * The no-argument form lets the network layer create an instance before calling fromBytes.
     */
    public AEPriorityPacket() {}

    @RegistrableObject(requiredMods = "appliedenergistics2")
    public static void init() {
        // Discriminator 7 on the mod channel, handled on the server only; it must be unique among
        // messages registered on that channel.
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
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            Container open = player.field_71070_bA;
            Object host;
            // A request whose flag does not fit the open container is dropped.
            if (!message.back && open instanceof IPriorityContainer)
                host = ((IPriorityContainer) open).getPriorityHost();
            else if (message.back && open instanceof ContainerPriority)
                host = ((ContainerPriority) open).getTarget();
            else
                return null;
            // A tile opens id 7 or its own screen 0; a part opens 8+side or its own screen side+1.
            if (host instanceof TileEntity) {
                TileEntity te = (TileEntity) host;
                player.openGui(LuxinfineContentsMod.instance, message.back ? 0 : 7, te.func_145831_w(), te.field_145851_c, te.field_145848_d, te.field_145849_e);
            } else if (host instanceof AEBasePart) {
                AEBasePart part = (AEBasePart) host;
                TileEntity te = part.getTile();
                // Example: a part on NORTH (ordinal 2) gets id 10 for its priority screen and id 3
                // for back.
                player.openGui(LuxinfineContentsMod.instance, (message.back ? 1 : 8) + part.getSide().ordinal(), te.func_145831_w(), te.field_145851_c, te.field_145848_d, te.field_145849_e);
            }
            return null;
        }
    }
}
