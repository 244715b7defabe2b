// Stand-in for AE2 PartBasicState: a part whose powered/channel flags travel to the client copy.
package appeng.parts;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;

public abstract class PartBasicState extends AEBasePart {
    protected static final int POWERED_FLAG = 1;
    protected static final int CHANNEL_FLAG = 2;
    private int clientFlags;

    public PartBasicState(ItemStack is) { super(is); }

    public int getClientFlags() { return clientFlags; }
    protected int populateFlags(int cf) { return cf; }

    @Override public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        // Both flags follow isActive; AE2 sets powered from network power and channel from channel
        // needs.
        clientFlags = populateFlags(proxy.isActive() ? POWERED_FLAG | CHANNEL_FLAG : 0);
        data.writeByte((byte) clientFlags);
    }
    @Override public boolean readFromStream(ByteBuf data) {
        boolean eh = super.readFromStream(data);
        int old = clientFlags;
        clientFlags = data.readByte();
        return eh || old != clientFlags;
    }
}
