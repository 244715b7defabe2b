/*
 * Tile of the endless jar, which holds one aspect type and never a varying amount. While an aspect
 * is set, amount is pinned to Integer.MAX_VALUE and the count queries report 64. Any request for
 * the stored aspect succeeds without removing anything, and nothing is ever accepted. Essentia
 * leaves only through the top face, and the tile exerts no suction. setStoredAspect and
 * setRotation mark the tile for save and client sync, and only the aspect and facing go into
 * custom NBT.
 */
package team.luxinfine.content.thaumcraft.jars.infinity;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import ml.luxinfine.helper.blocks.IRotatableTile;
import ml.luxinfine.helper.tiles.ITileTooltipProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.util.ForgeDirection;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.tiles.TileJarFillable;

public class TileInfinityAspectsJar extends TileJarFillable implements ITileTooltipProvider, IRotatableTile
{

	public TileInfinityAspectsJar() 
	{
		maxAmount = Integer.MAX_VALUE;
	}
	
	public Aspect getStoredAspect()
	{
		return aspect;
	}
	
	public void setStoredAspect(Aspect aspect)
	{
		this.aspect = aspect;
		// An empty jar holds 0 and a filled one the maximum int; readCustomNBT keeps the same
		// rule.
		amount = aspect == null ? 0 : Integer.MAX_VALUE;
		markForSave();
		markForSync();
	}
	
	public void readCustomNBT(NBTTagCompound nbttagcompound)
	{
		aspect = Aspect.getAspect(nbttagcompound.func_74779_i("aspect"));
		// The amount is rebuilt from the aspect, so writeCustomNBT need not store it.
		amount = aspect == null ? 0 : Integer.MAX_VALUE;
		// writeCustomNBT stores this as a byte.
		facing = nbttagcompound.func_74771_c("facing");
	}
	
	/**
	 * Writes what readCustomNBT reads, for saves and for the client's copy.
	 */
	public void writeCustomNBT(NBTTagCompound nbttagcompound)
	{
		if(aspect != null) nbttagcompound.func_74778_a("aspect", aspect.getTag());
		nbttagcompound.func_74774_a("facing", (byte) facing);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound)
	{
		super.func_145841_b(nbttagcompound);
		// Read by handleTooltips from WAILA's server data.
		if(aspect != null) nbttagcompound.func_74778_a("_aspect_", aspect.getTag());
	}
	
	@Override
	public boolean canUpdate()
	{
		return false;
	}
	
	@Override
	public void func_145845_h()
	{
		
	}
	
	private void markForSave()
	{
		func_70296_d();
	}
	
	private void markForSync()
	{
		// Skipped while the tile has no world, for example before placement.
		if(field_145850_b != null) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	@Override
	public AspectList getAspects()
	{
		AspectList list = new AspectList();
		// Reports 64 here, as containerContains and getEssentiaAmount do, rather than the internal
		// maximum int.
		if(aspect != null) list.add(aspect, 64);
		return list;
	}
	
	@Override
	public boolean doesContainerAccept(Aspect aspect)
	{
		return false;
	}
	
	@Override
	public int addToContainer(Aspect tag, int amount)
	{
		// Stores nothing and hands back the whole offered amount.
		return amount;
	}
	
	@Override
    public boolean takeFromContainer(Aspect tag, int amount)
	{
		// Endless: taking removes nothing.
		return doesContainerContainAmount(tag, amount);
	}
	
	@Override
	public boolean takeFromContainer(AspectList ot)
	{
		return doesContainerContain(ot);
	}
	
	// The jar is endless, so any amount of the stored aspect is available
	@Override
	public boolean doesContainerContainAmount(Aspect tag, int amount)
	{
		// An empty jar answers false for every aspect, including a null tag, because of the aspect
		// != null check.
		return aspect != null && aspect == tag;
	}
	
	@Override
	public boolean doesContainerContain(AspectList ot)
	{
		// Fails only on a different aspect with a nonzero value: {stored: 500} passes, {other: 0}
		// passes and {other: 3} fails.
		for(Map.Entry<Aspect, Integer> entry : ot.aspects.entrySet())
			if(entry.getKey() != aspect && entry.getValue() != 0)
				return false;
		return true;
	}
	
	@Override
	public int containerContains(Aspect tag)
	{
		return aspect == null ? 0 : tag == aspect ? 64 : 0;
	}
	
	@Override
	public boolean isConnectable(ForgeDirection forgeDirection)
	{
		// Only the top face connects, and canOutputTo and the essentia getters rely on this check.
		return forgeDirection == ForgeDirection.UP;
	}
	
	@Override
	public boolean canInputFrom(ForgeDirection forgeDirection)
	{
		return false;
	}
	
	@Override
	public boolean canOutputTo(ForgeDirection forgeDirection)
	{
		return isConnectable(forgeDirection);
	}
	
	@Override
	public void setSuction(Aspect aspect, int i)
	{
		
	}
	
	@Override
	public Aspect getSuctionType(ForgeDirection forgeDirection)
	{
		return null;
	}
	
	@Override
	public int getSuctionAmount(ForgeDirection forgeDirection)
	{
		return 0;
	}
	
	@Override
	public int takeEssentia(Aspect aspect, int i, ForgeDirection forgeDirection)
	{
		// Asking for 1000 of the stored aspect through UP returns 1000; asking through any other
		// face, or for another aspect, returns 0.
		return canOutputTo(forgeDirection) && doesContainerContainAmount(aspect, i) ? i : 0;
	}
	
	@Override
	public int addEssentia(Aspect aspect, int i, ForgeDirection forgeDirection)
	{
		// Refuses all input, matching canInputFrom.
		return 0;
	}
	
	@Override
	public Aspect getEssentiaType(ForgeDirection forgeDirection)
	{
		return isConnectable(forgeDirection) ? aspect : null;
	}
	
	@Override
	public int getEssentiaAmount(ForgeDirection forgeDirection)
	{
		return aspect == null || !isConnectable(forgeDirection) ? 0 : 64;
	}
	
	@Override
	public int getMinimumSuction()
	{
		return 0;
	}
	
	@Override
	public void handleTooltips(ItemStack itemStack, NBTTagCompound nbtTagCompound, @Nonnull List<String> list, boolean world) 
	{
		if(world)
		{
			// Shows the name only, since the count never changes; the key is the one func_145841_b
			// adds above.
			Aspect aspect = Aspect.getAspect(nbtTagCompound.func_74779_i("_aspect_"));
			if(aspect == null) return;
			if(Thaumcraft.proxy.playerKnowledge.hasDiscoveredAspect(Minecraft.func_71410_x().field_71439_g.func_70005_c_(), aspect))
			{
				list.add(StatCollector.func_74837_a("waila.luxinfineitems.AspectsJar.aspect", aspect.getName()));
			}  else list.add(StatCollector.func_74838_a("tc.aspect.unknown"));
		} else if(nbtTagCompound != null)
		{
			Aspect aspect = Aspect.getAspect(nbtTagCompound.func_74779_i("aspect"));
			if(aspect == null) return;
			if(Thaumcraft.proxy.playerKnowledge.hasDiscoveredAspect(Minecraft.func_71410_x().field_71439_g.func_70005_c_(), aspect))
			{
				list.add(aspect.getName());
			}  else list.add(StatCollector.func_74838_a("tc.aspect.unknown"));
		}
	}
	
	@Override
	public int getRotation() 
	{
		return facing;
	}
	
	@Override
	public void setRotation(int rotation)
	{
		// Saved and synced so that clients see the new facing, from which BlockInfinityAspectsJar
		// picks its front icon.
		facing = rotation;
		markForSave();
		markForSync();
	}
	
	@Override
	public boolean supportedRotation()
	{
		return true;
	}
	
}
