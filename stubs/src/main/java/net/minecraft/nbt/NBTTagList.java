// Stand-in for Minecraft NBTTagList: list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.*;

public class NBTTagList extends NBTBase {
    private List<NBTBase> list = new ArrayList<>();
    private byte type = 0;

    public byte func_74732_a() { return 9; }
    public int func_150303_d() { return type; }
    public int func_74745_c() { return list.size(); }

    /**
     * Minecraft logs a warning when it refuses a tag of another type; this stub drops the tag
     * silently.
     */
    public void func_74742_a(NBTBase tag) {
        if (type == 0) type = tag.func_74732_a();
        else if (type != tag.func_74732_a()) return;
        list.add(tag);
    }

    public NBTTagCompound func_150305_b(int i) { NBTBase t = i >= 0 && i < list.size() ? list.get(i) : null; return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }

    public NBTBase func_74737_b() {
        NBTTagList c = new NBTTagList();
        c.type = type;
        for (NBTBase t : list) c.list.add(t.func_74737_b());
        return c;
    }

    void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : type);
        out.writeInt(list.size());
        for (NBTBase t : list) t.func_74734_a(out);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        // As with compounds, Minecraft throws a RuntimeException here rather than an IOException.
        if (depth > 512) throw new IOException("NBT too deep");
        type = in.readByte();
        int n = in.readInt();
        list = new ArrayList<>();
        for (int i = 0; i < n; i++) { NBTBase t = func_150284_a(type); t.func_152446_a(in, depth + 1); list.add(t); }
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagList && type == ((NBTTagList) o).type && list.equals(((NBTTagList) o).list); }
    @Override public int hashCode() { return list.hashCode() ^ 9; }
    @Override public String toString() { return list.toString(); }
}
