// Stand-in for Minecraft NBTTagLong: long tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    private long v;
    public NBTTagLong(long v) { this.v = v; }
    public byte func_74732_a() { return 4; }
    public NBTBase func_74737_b() { return new NBTTagLong(v); }
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readLong(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeLong(v); }
}
