// Stand-in for Minecraft NBTBase: typed tag base with binary codec.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    abstract void func_152446_a(DataInput in, int depth) throws IOException;
    abstract void func_74734_a(DataOutput out) throws IOException;

    protected static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0);
            case 5: return new NBTTagFloat(0);
            case 6: return new NBTTagDouble(0);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            // Minecraft gives an end tag for id 0 and null for any other unknown id; this stub
            // throws for both.
            default: throw new IllegalArgumentException("Bad NBT type " + id);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a(); }
    @Override public int hashCode() { return func_74732_a(); }

    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number num();
        public long func_150291_c() { return num().longValue(); }
        public int func_150287_d() { return num().intValue(); }
        public short func_150289_e() { return num().shortValue(); }
        public byte func_150290_f() { return num().byteValue(); }
        public double func_150286_g() { return num().doubleValue(); }
        @Override public boolean equals(Object o) { return super.equals(o) && num().equals(((NBTPrimitive) o).num()); }
        @Override public int hashCode() { return num().hashCode() ^ func_74732_a(); }
        @Override public String toString() { return String.valueOf(num()); }
    }
}
