// Stand-in for Minecraft CompressedStreamTools: binary write/read of a root compound.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

public class CompressedStreamTools {
    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.func_74734_a(out);
    }

    public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        NBTTagCompound c = new NBTTagCompound();
        c.func_152446_a(in, 0);
        return c;
    }

    /**
     * No gzip here in either direction, unlike Minecraft.
     */
    public static byte[] func_74798_a(NBTTagCompound tag) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        func_74800_a(tag, new DataOutputStream(b));
        return b.toByteArray();
    }

    public static NBTTagCompound func_152457_a(byte[] data) throws IOException {
        return func_74794_a(new DataInputStream(new ByteArrayInputStream(data)));
    }
}
