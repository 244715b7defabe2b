/*
 * Converts AE2 stacks to and from NBT, with a compact form for item and fluid stacks. writeToNBT
 * with skipAEData set stores only id, Damage, tag and a long Cnt for items, or FluidName and Cnt
 * for fluids; other stack kinds, or skipAEData unset, fall back to the stack's own writeToNBT.
 * loadAEFluidFromNBT reads the fluid form back.
 */
package team.luxinfine.content.ae2.misc;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IAETagCompound;
import appeng.util.item.AEFluidStack;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class AEUtils {

    public static IAEFluidStack loadAEFluidFromNBT(NBTTagCompound nbt) {
        Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        // An unknown fluid name gives null; the size comes from Cnt, not from the FluidStack
        // amount of 1.
        return f == null ? null : AEFluidStack.create(new FluidStack(f, 1)).setStackSize(nbt.func_74763_f("Cnt"));
    }

    public static NBTTagCompound writeToNBT(NBTTagCompound target, IAEStack<?> itemStack, boolean skipAEData) {
            if (itemStack != null) {
                if (skipAEData) {
                    if (itemStack instanceof IAEItemStack) {
                        // id and Damage are both stored as shorts.
                        target.func_74777_a("id", (short) Item.func_150891_b(((IAEItemStack) itemStack).getItem()));
                        target.func_74777_a("Damage", (short) ((IAEItemStack) itemStack).getItemDamage());
                        IAETagCompound tag = itemStack.getTagCompound();
                        if (tag != null) {
                            target.func_74782_a("tag", (NBTTagCompound) tag);
                        } else
                            target.func_82580_o("tag");
                        // Cnt is a long, so sizes beyond the int range keep their value.
                        target.func_74772_a("Cnt", itemStack.getStackSize());
                    } else if (itemStack instanceof IAEFluidStack) {
                        target.func_74778_a("FluidName", ((IAEFluidStack) itemStack).getFluid().getName());
                        target.func_74772_a("Cnt", itemStack.getStackSize());
                    } else
                        itemStack.writeToNBT(target);
                }
                else
                    itemStack.writeToNBT(target);
            }
        return target;
    }

}
