// Stand-in for Minecraft NBTTagFloat: float tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private float v;
    public NBTTagFloat(float v) { this.v = v; }
    public byte func_74732_a() { return 5; }
    public NBTBase func_74737_b() { return new NBTTagFloat(v); }
    /**
     * intValue truncates; Minecraft floors.
     */
    Number num() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readFloat(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeFloat(v); }
}
