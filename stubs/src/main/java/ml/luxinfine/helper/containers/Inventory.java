// Stand-in for the helper library's Inventory: a named IInventory saved by its parent tile under its name.
package ml.luxinfine.helper.containers;

import ml.luxinfine.helper.tiles.TileMachineBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.TileEntity;

public class Inventory implements IInventory {
    private final TileEntity parent;
    private final ItemStack[] stacks;
    private final String name;
    private final int stackLimit;

    public Inventory(TileEntity parent, int size, String name, int stackLimit) {
        this.parent = parent;
        this.stacks = new ItemStack[size];
        this.name = name;
        this.stackLimit = stackLimit;
        if (parent instanceof TileMachineBase) ((TileMachineBase) parent).registerInventory(this);
    }

    public Inventory(int size, String name, int stackLimit) { this(null, size, name, stackLimit); }

    @Override public int func_70302_i_() { return stacks.length; }
    @Override public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack s = func_70301_a(slot);
        if (s == null || count <= 0) return null;
        ItemStack out;
        if (s.field_77994_a <= count) { out = s; stacks[slot] = null; }
        else { out = s.func_77979_a(count); if (s.field_77994_a <= 0) stacks[slot] = null; }
        func_70296_d();
        return out;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack s = func_70301_a(slot);
        if (s != null) stacks[slot] = null;
        return s;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < 0 || slot >= stacks.length) return;
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        stacks[slot] = stack;
        func_70296_d();
    }

    @Override public String func_145825_b() { return name; }
    @Override public boolean func_145818_k_() { return false; }
    @Override public int func_70297_j_() { return stackLimit; }
    @Override public void func_70296_d() { if (parent != null) parent.func_70296_d(); }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return parent == null || parent.func_145831_w() == null || !parent.func_145837_r() && player.func_70092_e(parent.field_145851_c + 0.5, parent.field_145848_d + 0.5, parent.field_145849_e + 0.5) <= 64;
    }

    @Override public void func_70295_k_() {}
    @Override public void func_70305_f() {}
    @Override public boolean func_94041_b(int slot, ItemStack stack) { return true; }

    public void writeToNBT(NBTTagCompound data) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] == null) continue;
            NBTTagCompound t = new NBTTagCompound();
            t.func_74768_a("Slot", i);
            stacks[i].func_77955_b(t);
            list.func_74742_a(t);
        }
        data.func_74782_a(name, list);
    }

    public void readFromNBT(NBTTagCompound data) {
        java.util.Arrays.fill(stacks, null);
        NBTTagList list = data.func_150295_c(name, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            int slot = t.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.length) stacks[slot] = ItemStack.func_77949_a(t);
        }
    }
}
