// Stand-in for Minecraft NBTTagDouble: double tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private double v;
    public NBTTagDouble(double v) { this.v = v; }
    public byte func_74732_a() { return 6; }
    public NBTBase func_74737_b() { return new NBTTagDouble(v); }
    /**
     * intValue truncates; Minecraft floors.
     */
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readDouble(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeDouble(v); }
}
