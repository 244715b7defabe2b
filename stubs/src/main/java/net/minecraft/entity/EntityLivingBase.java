// Stand-in for Minecraft EntityLivingBase: a living entity holding an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) { super(world); }
    public ItemStack func_70694_bm() { return null; }
}
