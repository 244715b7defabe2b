// Stand-in for Forge FluidStack: a fluid, an amount and an optional tag.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;
    public NBTTagCompound tag;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) { this(fluid, amount); this.tag = tag == null ? null : (NBTTagCompound) tag.func_74737_b(); }

    public Fluid getFluid() { return fluid; }
    public FluidStack copy() { return new FluidStack(fluid, amount, tag); }
    public String toString() { return amount + "x" + fluid; }
}
