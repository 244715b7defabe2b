// Stand-in for AE2 AEItemStack: item, damage and tag with a long size.
package appeng.util.item;

import appeng.api.storage.data.*;

import java.util.Objects;

import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

public final class AEItemStack extends AEStack<IAEItemStack> implements IAEItemStack {
    private final Item item;
    private final int damage;
    private final AESharedNBT tag;

    private AEItemStack(Item item, int damage, AESharedNBT tag) { this.item = item; this.damage = damage; this.tag = tag; }

    public static AEItemStack create(ItemStack is) {
        if (is == null || is.func_77973_b() == null) return null;
        AEItemStack s = new AEItemStack(is.func_77973_b(), is.func_77960_j(), AESharedNBT.of(is.func_77978_p()));
        s.stackSize = is.field_77994_a;
        return s;
    }

    public static IAEItemStack loadItemStackFromNBT(NBTTagCompound i) {
        if (i == null) return null;
        AEItemStack s = create(ItemStack.func_77949_a(i));
        return s == null ? null : s.readState(i);
    }

    public ItemStack getItemStack() {
        ItemStack is = new ItemStack(item, (int) Math.min(Integer.MAX_VALUE, stackSize), damage);
        if (tag != null) is.func_77982_d(tag.getNBTTagCompoundCopy());
        return is;
    }
    public Item getItem() { return item; }
    public int getItemDamage() { return damage; }
    public IAETagCompound getTagCompound() { return tag; }
    public boolean isItem() { return true; }
    public boolean isFluid() { return false; }
    public IAEItemStack copy() { return copyState(new AEItemStack(item, damage, tag)); }
    public String getDisplayName() { return getItemStack().func_82833_r(); }

    public void writeToNBT(NBTTagCompound i) {
        i.func_74777_a("id", (short) Item.func_150891_b(item));
        i.func_74774_a("Count", (byte) stackSize);
        i.func_74777_a("Damage", (short) damage);
        if (tag != null) i.func_74782_a("tag", tag.getNBTTagCompoundCopy());
        writeState(i);
    }

    /**
     * A plain ItemStack never equals an AEItemStack in this stub, while AE2's AEItemStack also
     * compares itself with an ItemStack by item, damage and tag.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof AEItemStack)) return false;
        AEItemStack s = (AEItemStack) o;
        return item == s.item && damage == s.damage && Objects.equals(tag, s.tag);
    }
    @Override public int hashCode() { return (System.identityHashCode(item) * 31 + damage) * 31 + Objects.hashCode(tag); }
    @Override public String toString() { return stackSize + "x" + item + "@" + damage; }
}
