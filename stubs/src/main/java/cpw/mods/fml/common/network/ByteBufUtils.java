// Stand-in for FML ByteBufUtils: NBT compounds (short length, -1 = null) and stacks as NBT.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.io.IOException;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

public class ByteBufUtils {
    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        if (tag == null) { buf.writeShort(-1); return; }
        try {
            byte[] b = CompressedStreamTools.func_74798_a(tag);
            buf.writeShort(b.length);
            buf.writeBytes(b);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        short len = buf.readShort();
        if (len < 0) return null;
        byte[] b = new byte[len];
        buf.readBytes(b);
        try {
            return CompressedStreamTools.func_152457_a(b);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the stack as one NBT compound, while FML writes id, count and damage as fields and
     * then the tag.
     */
    public static void writeItemStack(ByteBuf buf, ItemStack stack) {
        writeTag(buf, stack == null ? null : stack.func_77955_b(new NBTTagCompound()));
    }

    public static ItemStack readItemStack(ByteBuf buf) {
        NBTTagCompound t = readTag(buf);
        return t == null ? null : ItemStack.func_77949_a(t);
    }
}
