// Stand-in for Minecraft NBTTagCompound: named tags with Minecraft's defaults.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.*;

public class NBTTagCompound extends NBTBase {
    /**
     * Minecraft keeps these tags in a HashMap, so its key order and write order are unspecified;
     * this LinkedHashMap keeps insertion order.
     */
    private Map<String, NBTBase> map = new LinkedHashMap<>();

    public byte func_74732_a() { return 10; }
    public Set func_150296_c() { return map.keySet(); }
    public boolean func_82582_d() { return map.isEmpty(); }

    public void func_74782_a(String k, NBTBase v) { map.put(k, v); }
    public void func_74774_a(String k, byte v) { map.put(k, new NBTTagByte(v)); }
    public void func_74777_a(String k, short v) { map.put(k, new NBTTagShort(v)); }
    public void func_74768_a(String k, int v) { map.put(k, new NBTTagInt(v)); }
    public void func_74772_a(String k, long v) { map.put(k, new NBTTagLong(v)); }
    public void func_74780_a(String k, double v) { map.put(k, new NBTTagDouble(v)); }
    public void func_74778_a(String k, String v) { map.put(k, new NBTTagString(v)); }
    public void func_74773_a(String k, byte[] v) { map.put(k, new NBTTagByteArray(v)); }
    public void func_74783_a(String k, int[] v) { map.put(k, new NBTTagIntArray(v)); }
    public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }

    public NBTBase func_74781_a(String k) { return map.get(k); }
    public byte func_150299_b(String k) { NBTBase t = map.get(k); return t == null ? 0 : t.func_74732_a(); }
    public boolean func_74764_b(String k) { return map.containsKey(k); }
    public boolean func_150297_b(String k, int type) {
        byte id = func_150299_b(k);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }
    public void func_82580_o(String k) { map.remove(k); }

    private NBTPrimitive num(String k) { NBTBase t = map.get(k); return t instanceof NBTPrimitive ? (NBTPrimitive) t : null; }
    public byte func_74771_c(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150290_f(); }
    public short func_74765_d(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150289_e(); }
    public int func_74762_e(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150287_d(); }
    public long func_74763_f(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150291_c(); }
    public double func_74769_h(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150286_g(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { NBTBase t = map.get(k); return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : ""; }
    public byte[] func_74770_j(String k) { NBTBase t = map.get(k); return t instanceof NBTTagByteArray ? ((NBTTagByteArray) t).func_150292_c() : new byte[0]; }
    public int[] func_74759_k(String k) { NBTBase t = map.get(k); return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).func_150302_c() : new int[0]; }
    public NBTTagCompound func_74775_l(String k) { NBTBase t = map.get(k); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String k, int type) {
        NBTBase t = map.get(k);
        if (!(t instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) t;
        return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b());
        return c;
    }

    void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : map.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    void func_152446_a(DataInput in, int depth) throws IOException {
        // Minecraft throws a RuntimeException past depth 512; this stub throws an IOException
        // instead.
        if (depth > 512) throw new IOException("NBT too deep");
        map = new LinkedHashMap<>();
        byte id;
        while ((id = in.readByte()) != 0) {
            String k = in.readUTF();
            NBTBase t = func_150284_a(id);
            t.func_152446_a(in, depth + 1);
            map.put(k, t);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
    @Override public int hashCode() { return map.hashCode() ^ 10; }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : map.entrySet()) b.append(b.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        return b.append('}').toString();
    }
}
