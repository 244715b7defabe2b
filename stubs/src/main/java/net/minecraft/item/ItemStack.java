// Stand-in for Minecraft ItemStack: item, size, damage and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.*;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    int field_77991_e;
    private Item field_151002_e;

    private ItemStack() {}
    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int meta) { this(Item.func_150898_a(block), size, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }
    public ItemStack(Item item, int size, int meta) {
        field_151002_e = item;
        field_77994_a = size;
        field_77991_e = Math.max(0, meta);
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.field_151002_e != null ? s : null;
    }

    public void func_77963_c(NBTTagCompound tag) {
        field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        field_77991_e = Math.max(0, tag.func_74765_d("Damage"));
        field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    public Item func_77973_b() { return field_151002_e; }
    public int func_77960_j() { return field_151002_e == null ? field_77991_e : field_151002_e.getDamage(this); }
    public boolean func_77984_f() { return field_151002_e.getMaxDamage(this) > 0; }
    public int func_77976_d() { return field_151002_e.getItemStackLimit(this); }

    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }
    public boolean func_77942_o() { return field_77990_d != null; }
    public void func_77983_a(String key, NBTBase value) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        field_77990_d.func_74782_a(key, value);
    }

    public ItemStack func_77979_a(int n) {
        ItemStack s = new ItemStack(field_151002_e, n, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= n;
        return s;
    }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return s;
    }

    public static ItemStack func_77944_b(ItemStack s) { return s == null ? null : s.func_77946_l(); }
    public boolean func_77969_a(ItemStack o) { return o != null && field_151002_e == o.field_151002_e && field_77991_e == o.field_77991_e; }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public EnumRarity func_77953_t() { return field_151002_e.func_77613_e(this); }

    public String func_82833_r() {
        String s = field_151002_e.func_77653_i(this);
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound d = field_77990_d.func_74775_l("display");
            if (d.func_150297_b("Name", 8)) s = d.func_74779_i("Name");
        }
        return s;
    }

    @Override public String toString() { return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e; }
}
