// Stand-in for AE2 StackUpgradeInventory: upgrade card slots limited by Upgrades' registered maxima for a machine stack.
package appeng.parts.automation;

import appeng.api.config.Upgrades;
import appeng.api.implementations.items.IUpgradeModule;
import appeng.tile.inventory.*;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class StackUpgradeInventory implements IInventory, IAEAppEngInventory {
    private final ItemStack stack;
    private final IAEAppEngInventory parent;
    private final ItemStack[] inv;
    private final Map<Upgrades, Integer> installed = new EnumMap<>(Upgrades.class);
    private boolean cached;

    public StackUpgradeInventory(ItemStack stack, IAEAppEngInventory parent, int size) {
        this.stack = stack; this.parent = parent; inv = new ItemStack[size];
    }

    protected boolean eventsEnabled() { return true; }

    public int getInstalledUpgrades(Upgrades u) {
        if (!cached) {
            installed.clear();
            for (ItemStack is : inv)
                if (is != null && is.func_77973_b() instanceof IUpgradeModule) {
                    Upgrades t = ((IUpgradeModule) is.func_77973_b()).getType(is);
                    if (t != null) installed.merge(t, 1, Integer::sum);
                }
            cached = true;
        }
        return installed.getOrDefault(u, 0);
    }

    public int getMaxInstalled(Upgrades u) {
        for (Map.Entry<ItemStack, Integer> e : u.getSupported().entrySet()) if (e.getKey().func_77969_a(stack)) return e.getValue();
        return 0;
    }

    public boolean func_94041_b(int slot, ItemStack is) {
        if (is == null || !(is.func_77973_b() instanceof IUpgradeModule)) return false;
        Upgrades u = ((IUpgradeModule) is.func_77973_b()).getType(is);
        return u != null && getInstalledUpgrades(u) < getMaxInstalled(u);
    }

    public void saveChanges() { if (parent != null) parent.saveChanges(); }
    public void onChangeInventory(IInventory i, int slot, InvOperation mc, ItemStack removed, ItemStack added) {
        cached = false;
        if (parent != null) parent.onChangeInventory(i, slot, mc, removed, added);
    }

    public int func_70302_i_() { return inv.length; }
    public ItemStack func_70301_a(int i) { return inv[i]; }
    public ItemStack func_70298_a(int i, int n) {
        if (inv[i] == null) return null;
        ItemStack out = inv[i].func_77979_a(n);
        if (inv[i].field_77994_a <= 0) inv[i] = null;
        if (eventsEnabled()) onChangeInventory(this, i, InvOperation.decreaseStackSize, out, null);
        return out;
    }
    public ItemStack func_70304_b(int i) { return null; }
    public void func_70299_a(int i, ItemStack is) {
        ItemStack old = inv[i];
        inv[i] = is;
        if (eventsEnabled()) onChangeInventory(this, i, InvOperation.setInventorySlotContents, old, is);
    }
    public String func_145825_b() { return "appeng-internal"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 1; }
    public void func_70296_d() { if (eventsEnabled()) onChangeInventory(this, -1, InvOperation.markDirty, null, null); }
    public boolean func_70300_a(EntityPlayer p) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
}
