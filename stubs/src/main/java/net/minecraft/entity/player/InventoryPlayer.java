// Stand-in for Minecraft InventoryPlayer: main slots plus the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }
    public ItemStack func_70445_o() { return field_70457_g; }
    public void func_70437_b(ItemStack s) { field_70457_g = s; }

    /** Merges into matching stacks, then empty slots; true when all of the stack was taken. */
    public boolean func_70441_a(ItemStack s) {
        if (s == null || s.field_77994_a == 0) return false;
        for (int i = 0; i < field_70462_a.length && s.field_77994_a > 0; i++) {
            ItemStack t = field_70462_a[i];
            if (t != null && t.func_77969_a(s) && ItemStack.func_77970_a(t, s)) {
                int n = Math.min(s.field_77994_a, Math.min(t.func_77976_d(), func_70297_j_()) - t.field_77994_a);
                if (n > 0) { t.field_77994_a += n; s.field_77994_a -= n; }
            }
        }
        for (int i = 0; i < field_70462_a.length && s.field_77994_a > 0; i++)
            if (field_70462_a[i] == null) { field_70462_a[i] = s.func_77946_l(); s.field_77994_a = 0; }
        return s.field_77994_a == 0;
    }

    /**
     * Gives 36, as no armour slots exist here; Minecraft also counts its four armour slots, at
     * indices 36 to 39.
     */
    public int func_70302_i_() { return field_70462_a.length; }
    public ItemStack func_70301_a(int i) { return i >= 0 && i < field_70462_a.length ? field_70462_a[i] : null; }
    public void func_70299_a(int i, ItemStack s) { field_70462_a[i] = s; }

    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = func_70301_a(i);
        if (s == null) return null;
        if (s.field_77994_a <= n) { func_70299_a(i, null); return s; }
        return s.func_77979_a(n);
    }

    public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); if (s != null) func_70299_a(i, null); return s; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    /**
     * Ignores the given player and its distance, unlike Minecraft, which also requires it within 8
     * blocks of the owner.
     */
    public boolean func_70300_a(EntityPlayer p) { return !field_70458_d.field_70128_L; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}
