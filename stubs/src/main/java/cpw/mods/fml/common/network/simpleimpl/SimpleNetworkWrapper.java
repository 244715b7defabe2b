// Stand-in for FML SimpleNetworkWrapper: synchronous delivery through a real ByteBuf to the registered handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import host.Host;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    public static final List<SimpleNetworkWrapper> ALL = new ArrayList<>();
    public final String channel;
    public final Map<String, Registration> registrations = new LinkedHashMap<>();

    public SimpleNetworkWrapper(String channel) { this.channel = channel; ALL.add(this); }

    public static class Registration {
        public final Class<?> message;
        public final int discriminator;
        public final Side side;
        final IMessageHandler<IMessage, IMessage> handler;

        Registration(Class<?> message, int discriminator, Side side, IMessageHandler<IMessage, IMessage> handler) {
            this.message = message; this.discriminator = discriminator; this.side = side; this.handler = handler;
        }
        public String toString() { return discriminator + " " + message.getName() + " -> " + side; }
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        registrations.put(side + ":" + discriminator, new Registration(message, discriminator, side, (IMessageHandler<IMessage, IMessage>) create(handler)));
    }

    public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }


    /**
     * FML sends the packet across the connection; this stub runs the receiving handler at once on
     * the calling thread and gives client-side handlers a context with no net handler.
     */
    private void deliver(IMessage message, Side side) {
        Registration reg = null;
        for (Registration r : registrations.values()) if (r.side == side && r.message == message.getClass()) reg = r;
        if (reg == null) throw new IllegalStateException("Message " + message.getClass().getName() + " not registered for " + side + " on " + channel);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(reg.discriminator);
        message.toBytes(buf);
        Registration in = registrations.get(side + ":" + buf.readUnsignedByte());
        IMessage received = (IMessage) create(in.message);
        received.fromBytes(buf);
        IMessage reply = in.handler.onMessage(received, new MessageContext(side == Side.SERVER && Host.serverPlayer != null ? Host.serverPlayer.field_71135_a : null, side));
        if (reply != null) deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
    }

    /**
     * FML builds handlers with Class.newInstance; this stub also reaches private no-argument
     * constructors.
     */
    private static Object create(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
