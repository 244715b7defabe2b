// Stand-in for Minecraft NBTTagShort: short tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private short v;
    public NBTTagShort(short v) { this.v = v; }
    public byte func_74732_a() { return 2; }
    public NBTBase func_74737_b() { return new NBTTagShort(v); }
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readShort(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeShort(v); }
}
