// Stand-in for Minecraft NBTTagInt: int tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    private int v;
    public NBTTagInt(int v) { this.v = v; }
    public byte func_74732_a() { return 3; }
    public NBTBase func_74737_b() { return new NBTTagInt(v); }
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readInt(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeInt(v); }
}
