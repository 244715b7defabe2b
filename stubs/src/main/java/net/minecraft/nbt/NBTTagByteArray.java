// Stand-in for Minecraft NBTTagByteArray: byte array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private byte[] v;
    public NBTTagByteArray(byte[] v) { this.v = v; }
    public byte func_74732_a() { return 7; }
    public NBTBase func_74737_b() { return new NBTTagByteArray(v.clone()); }
    public byte[] func_150292_c() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = new byte[in.readInt()]; in.readFully(v); }
    void func_74734_a(DataOutput out) throws IOException { out.writeInt(v.length); out.write(v); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagByteArray && Arrays.equals(v, ((NBTTagByteArray) o).v); }
    @Override public int hashCode() { return Arrays.hashCode(v); }
    @Override public String toString() { return "[" + v.length + " bytes]"; }
}
