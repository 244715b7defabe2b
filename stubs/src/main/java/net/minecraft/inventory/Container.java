// Stand-in for Minecraft Container: slots, crafters sync and vanilla-like clicks.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75153_a = new ArrayList();
    public List field_75151_b = new ArrayList();
    public int field_75152_c;
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot s) {
        s.field_75222_d = field_75151_b.size();
        field_75151_b.add(s);
        field_75153_a.add(null);
        return s;
    }

    public void func_75132_a(ICrafting c) {
        if (field_75149_d.contains(c)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(c);
        c.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    public List func_75138_a() {
        List l = new ArrayList();
        for (Object o : field_75151_b) l.add(((Slot) o).func_75211_c());
        return l;
    }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = ((Slot) field_75151_b.get(i)).func_75211_c();
            if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), now)) {
                now = ItemStack.func_77944_b(now);
                field_75153_a.set(i, now);
                for (Object c : field_75149_d) ((ICrafting) c).func_71111_a(this, i, now);
            }
        }
    }

    public void func_75137_b(int id, int value) {}
    public Slot func_75139_a(int i) { return (Slot) field_75151_b.get(i); }

    public Slot func_75147_a(IInventory inv, int index) {
        for (Object o : field_75151_b) if (((Slot) o).func_75217_a(inv, index)) return (Slot) o;
        return null;
    }

    public void func_75141_a(int i, ItemStack s) { func_75139_a(i).func_75215_d(s); }
    public abstract boolean func_75145_c(EntityPlayer p);
    public boolean func_94531_b(Slot s) { return true; }
    public void func_75130_a(IInventory inv) { func_75142_b(); }

    public ItemStack func_82846_b(EntityPlayer p, int i) {
        Slot s = func_75139_a(i);
        return s != null ? s.func_75211_c() : null;
    }

    public void func_75134_a(EntityPlayer p) {
        InventoryPlayer ip = p.field_71071_by;
        // Puts the cursor stack back into the inventory instead of dropping it in the world as
        // Minecraft does.
        if (ip.func_70445_o() != null) { ip.func_70441_a(ip.func_70445_o()); ip.func_70437_b(null); }
    }

    private static boolean same(ItemStack a, ItemStack b) { return a.func_77969_a(b) && ItemStack.func_77970_a(a, b); }

    /** Mode 0: left (0) / right (1) click picks, puts, merges or swaps with the cursor; mode 1: shift-click. */
    public ItemStack func_75144_a(int id, int button, int mode, EntityPlayer p) {
        InventoryPlayer ip = p.field_71071_by;
        if (button != 0 && button != 1) return null;
        if (mode == 1) {
            if (id < 0) return null;
            Slot slot = func_75139_a(id);
            if (slot == null || !slot.func_82869_a(p)) return null;
            // Calls the transfer once, where Minecraft repeats the click while the slot still
            // holds the same item.
            return ItemStack.func_77944_b(func_82846_b(p, id));
        }
        // Other modes, which Minecraft uses for hotbar swaps, middle-click, dropping, dragging and
        // double-click, do nothing here and return null.
        if (mode != 0) return null;
        if (id == -999) {
            ItemStack c = ip.func_70445_o();
            // The cursor items are only removed, not thrown into the world as in Minecraft.
            if (c != null) { if (button == 0) ip.func_70437_b(null); else if (--c.field_77994_a == 0) ip.func_70437_b(null); }
            return null;
        }
        if (id < 0) return null;
        Slot slot = func_75139_a(id);
        if (slot == null) return null;
        ItemStack in = slot.func_75211_c(), cur = ip.func_70445_o();
        ItemStack result = ItemStack.func_77944_b(in);
        if (in == null) {
            if (cur != null && slot.func_75214_a(cur)) {
                int n = Math.min(button == 0 ? cur.field_77994_a : 1, slot.func_75219_a());
                slot.func_75215_d(cur.func_77979_a(n));
                if (cur.field_77994_a == 0) ip.func_70437_b(null);
            }
        } else if (slot.func_82869_a(p)) {
            if (cur == null) {
                int n = button == 0 ? in.field_77994_a : (in.field_77994_a + 1) / 2;
                ip.func_70437_b(slot.func_75209_a(n));
                if (in.field_77994_a == 0) slot.func_75215_d(null);
                slot.func_82870_a(p, ip.func_70445_o());
            } else if (slot.func_75214_a(cur)) {
                if (same(in, cur)) {
                    int n = Math.min(button == 0 ? cur.field_77994_a : 1, Math.min(slot.func_75219_a(), cur.func_77976_d()) - in.field_77994_a);
                    if (n > 0) { cur.func_77979_a(n); in.field_77994_a += n; if (cur.field_77994_a == 0) ip.func_70437_b(null); }
                } else if (cur.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(cur);
                    ip.func_70437_b(in);
                }
            } else if (same(in, cur) && cur.func_77976_d() > 1) {
                int n = in.field_77994_a;
                if (n > 0 && n + cur.field_77994_a <= cur.func_77976_d()) {
                    cur.field_77994_a += n;
                    in = slot.func_75209_a(n);
                    if (in.field_77994_a == 0) slot.func_75215_d(null);
                    slot.func_82870_a(p, ip.func_70445_o());
                }
            }
        }
        slot.func_75218_e();
        return result;
    }
}
