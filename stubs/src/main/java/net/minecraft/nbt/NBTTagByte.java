// Stand-in for Minecraft NBTTagByte: byte tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private byte v;
    public NBTTagByte(byte v) { this.v = v; }
    public byte func_74732_a() { return 1; }
    public NBTBase func_74737_b() { return new NBTTagByte(v); }
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readByte(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeByte(v); }
}
