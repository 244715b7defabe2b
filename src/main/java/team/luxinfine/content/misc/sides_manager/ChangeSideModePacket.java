/*
 * Carries a side-configuration change from the client GUI to the server as two bytes: a side index
 * and a value. For sides 0–5 the value is a SideMode ordinal. Side 6 is a flag for auto-export,
 * and a value of 1 means on. The static helpers build and send the message, and init registers the
 * server handler under discriminator 1. The handler applies the change to the
 * InventorySidesManager of the tile behind the sender's open container.
 */
package team.luxinfine.content.misc.sides_manager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.inventory.Container;

import team.luxinfine.content.LuxinfineContentsMod;

public class ChangeSideModePacket implements IMessage {
    private byte side;
    private byte value;

    public static void changeMode(byte side, SideMode mode) {
        ChangeSideModePacket packet = new ChangeSideModePacket();
        packet.side = side;
        // The ordinal is the wire value, and the handler turns it back into a mode through
        // SideMode.ALL_MODES.
        packet.value = (byte) mode.ordinal();
        LuxinfineContentsMod.NETWORK.sendToServer(packet);
    }

    public static void changeAutoExport(boolean isEnabled) {
        ChangeSideModePacket packet = new ChangeSideModePacket();
        // Index 6 lies past the six real sides, so the handler reads this message as the
        // auto-export switch rather than a side mode.
        packet.side = 6;
        packet.value = (byte) (isEnabled ? 1 : 0);
        LuxinfineContentsMod.NETWORK.sendToServer(packet);
    }

    @RegistrableObject
    private static void init() {
        LuxinfineContentsMod.NETWORK.registerMessage(SHandler.class, ChangeSideModePacket.class, 1, Side.SERVER);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the same order toBytes writes, side first and then value, so the two must
        // change together.
        side = buf.readByte();
        value = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(side);
        buf.writeByte(value);
    }

    public static class SHandler implements IMessageHandler<ChangeSideModePacket, IMessage> {

        @Override
        public IMessage onMessage(ChangeSideModePacket message, MessageContext ctx) {
            // Changes the tile behind the sender's open container, which syncs the modes back to the
            // client.
            Container open = ctx.getServerHandler().field_147369_b.field_71070_bA;
            // Nothing happens unless the open container is a ContainerBase whose tile provides a
            // sides manager.
            if (open instanceof ContainerBase && ((ContainerBase<?>) open).getTileEntity() instanceof ISidesManagerProvider) {
                InventorySidesManager manager = ((ISidesManagerProvider) ((ContainerBase<?>) open).getTileEntity()).getSidesManager();
                // Side indexes outside 0–6 fall through both branches and are dropped.
                if (message.side == 6)
                    manager.setAutoExport(message.value == 1);
                else if (message.side >= 0 && message.side < 6)
                    manager.setSideMode(message.side, SideMode.ALL_MODES[message.value]);
            }
            // No reply is sent.
            return null;
        }
    }
}
