/*
 * Shared base for the three upgraded jar tiles, which differ only in the maxAmount their
 * constructors set. It keeps the inherited jar behaviour but turns off ticking. It adds two keys
 * to the tile's written NBT and builds tooltip lines either from those keys or from a stack's own
 * tags.
 */
package team.luxinfine.content.thaumcraft.jars.adv.tiles;

import java.util.List;

import javax.annotation.Nonnull;

import ml.luxinfine.helper.blocks.IRotatableTile;
import ml.luxinfine.helper.tiles.ITileTooltipProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.tiles.TileJarFillable;

public abstract class AbstractUpgradedJarTile extends TileJarFillable implements ITileTooltipProvider, IRotatableTile
{
    @Override
    public boolean canUpdate()
    {
        return false;
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound)
    {
        super.func_145841_b(nbtTagCompound);
        // Read by handleTooltips from WAILA's server data.
        if(aspect != null) nbtTagCompound.func_74778_a("_aspect_", aspect.getTag());
        // The count is written even when there is no aspect, but the tooltip then returns before
        // it reads the count.
        nbtTagCompound.func_74768_a("_aspectCount_", amount);
    }
    
    @Override
    public void handleTooltips(ItemStack itemStack, NBTTagCompound nbtTagCompound, @Nonnull List<String> list, boolean world)
    {
        // The world flag selects the source: true uses the tile NBT written above with the
        // underscored keys, and false uses a stack tag with the plain aspect and aspectCount keys.
        if(world)
        {
            Aspect aspect = Aspect.getAspect(nbtTagCompound.func_74779_i("_aspect_"));
            if(aspect == null) return;
            // This uses the client player's name, so it can only run on the client. An aspect the
            // player has not discovered shows Thaumcraft's unknown-aspect text instead of a line
            // like "<name> x 12".
            if(Thaumcraft.proxy.playerKnowledge.hasDiscoveredAspect(Minecraft.func_71410_x().field_71439_g.func_70005_c_(), aspect))
            {
                int count = nbtTagCompound.func_74762_e("_aspectCount_");
                list.add(StatCollector.func_74837_a("waila.luxinfineitems.AspectsJar.aspect", aspect.getName() + " x " + count));
            }  else list.add(StatCollector.func_74838_a("tc.aspect.unknown"));
        } else if(nbtTagCompound != null)
        {
            Aspect aspect = Aspect.getAspect(nbtTagCompound.func_74779_i("aspect"));
            if(aspect == null) return;
            if(Thaumcraft.proxy.playerKnowledge.hasDiscoveredAspect(Minecraft.func_71410_x().field_71439_g.func_70005_c_(), aspect))
            {
                int count = nbtTagCompound.func_74762_e("aspectCount");
                list.add(aspect.getName() + " x " + count);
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
        facing = rotation;
    }
    
    @Override
    public boolean supportedRotation()
    {
        return true;
    }
}
