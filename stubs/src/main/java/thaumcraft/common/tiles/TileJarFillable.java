// Stand-in for Thaumcraft 4's TileJarFillable: a jar holding one aspect up to maxAmount.
package thaumcraft.common.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import thaumcraft.api.TileThaumcraft;
import thaumcraft.api.aspects.*;

/**
 * No tick behaviour here, so the jar never pulls essentia from a tube above by itself, unlike
 * Thaumcraft's jar, which refills itself on updates.
 */
public class TileJarFillable extends TileThaumcraft implements IAspectContainer, IEssentiaTransport {
    public Aspect aspect = null;
    public Aspect aspectFilter = null;
    public int amount = 0;
    public int maxAmount = 64;
    public int facing = 2;

    public void readCustomNBT(NBTTagCompound tag) {
        aspect = Aspect.getAspect(tag.func_74779_i("Aspect"));
        aspectFilter = Aspect.getAspect(tag.func_74779_i("AspectFilter"));
        amount = tag.func_74765_d("Amount");
        facing = tag.func_74771_c("facing");
    }

    public void writeCustomNBT(NBTTagCompound tag) {
        if (aspect != null) tag.func_74778_a("Aspect", aspect.getTag());
        if (aspectFilter != null) tag.func_74778_a("AspectFilter", aspectFilter.getTag());
        tag.func_74777_a("Amount", (short) amount);
        tag.func_74774_a("facing", (byte) facing);
    }

    private void changed() {
        // A tile with no world skips the block update here, while Thaumcraft calls the world
        // without this check.
        if (field_145850_b != null) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        func_70296_d();
    }

    public AspectList getAspects() {
        AspectList list = new AspectList();
        if (aspect != null && amount > 0) list.add(aspect, amount);
        return list;
    }

    public void setAspects(AspectList aspects) {}

    public boolean doesContainerAccept(Aspect tag) { return aspectFilter == null || tag == aspectFilter; }

    public int addToContainer(Aspect tag, int am) {
        if (am == 0) return am;
        if (amount < maxAmount && tag == aspect || amount == 0) {
            aspect = tag;
            int added = Math.min(am, maxAmount - amount);
            amount += added;
            am -= added;
        }
        changed();
        return am;
    }

    public boolean takeFromContainer(Aspect tag, int am) {
        if (amount < am || tag != aspect) return false;
        amount -= am;
        if (amount <= 0) {
            aspect = null;
            amount = 0;
        }
        changed();
        return true;
    }

    public boolean takeFromContainer(AspectList ot) { return false; }

    public boolean doesContainerContainAmount(Aspect tag, int am) { return amount >= am && tag == aspect; }

    public boolean doesContainerContain(AspectList ot) {
        for (Aspect a : ot.getAspects()) if (amount > 0 && a == aspect) return true;
        return false;
    }

    public int containerContains(Aspect tag) { return tag == aspect ? amount : 0; }

    public boolean isConnectable(ForgeDirection face) { return face == ForgeDirection.UP; }

    public boolean canInputFrom(ForgeDirection face) { return face == ForgeDirection.UP; }

    public boolean canOutputTo(ForgeDirection face) { return face == ForgeDirection.UP; }

    public void setSuction(Aspect aspect, int amount) {}

    public Aspect getSuctionType(ForgeDirection face) { return aspectFilter != null ? aspectFilter : aspect; }

    public int getSuctionAmount(ForgeDirection face) { return amount < maxAmount ? getMinimumSuction() : 0; }

    public int takeEssentia(Aspect aspect, int am, ForgeDirection face) {
        return canOutputTo(face) && takeFromContainer(aspect, am) ? am : 0;
    }

    public int addEssentia(Aspect aspect, int am, ForgeDirection face) {
        return canInputFrom(face) ? am - addToContainer(aspect, am) : 0;
    }

    public Aspect getEssentiaType(ForgeDirection face) { return aspect; }

    public int getEssentiaAmount(ForgeDirection face) { return amount; }

    public int getMinimumSuction() { return aspectFilter != null ? 64 : 32; }
}
