// Stand-in for Minecraft NBTTagIntArray: int array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private int[] v;
    public NBTTagIntArray(int[] v) { this.v = v; }
    public byte func_74732_a() { return 11; }
    public NBTBase func_74737_b() { return new NBTTagIntArray(v.clone()); }
    public int[] func_150302_c() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = new int[in.readInt()]; for (int i = 0; i < v.length; i++) v[i] = in.readInt(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeInt(v.length); for (int i : v) out.writeInt(i); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(v, ((NBTTagIntArray) o).v); }
    @Override public int hashCode() { return Arrays.hashCode(v); }
    @Override public String toString() { return Arrays.toString(v); }
}
