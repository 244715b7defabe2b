// Stand-in for Minecraft InventoryCrafting: a crafting grid that tells its container of changes.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;
    private final int field_70464_b;
    private final Container field_70465_c;

    public InventoryCrafting(Container c, int w, int h) { field_70465_c = c; field_70464_b = w; stacks = new ItemStack[w * h]; }

    public int func_70302_i_() { return stacks.length; }
    public ItemStack func_70301_a(int i) { return i >= 0 && i < stacks.length ? stacks[i] : null; }
    public void func_70299_a(int i, ItemStack s) { stacks[i] = s; field_70465_c.func_75130_a(this); }

    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = stacks[i];
        if (s == null) return null;
        ItemStack r = s.field_77994_a <= n ? s : s.func_77979_a(n);
        if (r == s) stacks[i] = null;
        field_70465_c.func_75130_a(this);
        return r;
    }

    public ItemStack func_70304_b(int i) { ItemStack s = stacks[i]; stacks[i] = null; return s; }
    public String func_145825_b() { return "container.crafting"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer p) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}
