// Stand-in for Minecraft NBTTagString: string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String v;
    public NBTTagString() { this(""); }
    public NBTTagString(String v) { if (v == null) throw new IllegalArgumentException("Empty string not allowed"); this.v = v; }
    public byte func_74732_a() { return 8; }
    public NBTBase func_74737_b() { return new NBTTagString(v); }
    public String func_150285_a_() { return v; }
    void func_152446_a(DataInput in, int depth) throws IOException { v = in.readUTF(); }
    void func_74734_a(DataOutput out) throws IOException { out.writeUTF(v); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagString && v.equals(((NBTTagString) o).v); }
    @Override public int hashCode() { return v.hashCode(); }
    @Override public String toString() { return "\"" + v + "\""; }
}
