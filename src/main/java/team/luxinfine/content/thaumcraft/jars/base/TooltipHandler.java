/*
 * Adds a maximum-storage tooltip line. Upgraded jar stacks show the ModConfig capacity selected by
 * the value of func_77960_j, Thaumcraft's jar block shows 64, and other stacks show nothing.
 */
package team.luxinfine.content.thaumcraft.jars.base;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.thaumcraft.jars.adv.BlockAdvancedAspectsJar;

import thaumcraft.common.config.ConfigBlocks;

/**
 * Not registered: jars/adv adds the same line and also covers filled jars. It compares against
 * Thaumcraft's jar block.
 */
public class TooltipHandler
{
    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event)
    {
        if(event.itemStack != null)
        {
            Block b = Block.func_149634_a(event.itemStack.func_77973_b());
            // -1 means "no line". It is the result for any other block and for switch values
            // outside 0 to 2; a value of 2 gives largeUpgradedJarCapacity.
            int aspects = -1;
            if(b == BlockAdvancedAspectsJar.instance)
            {
                switch (event.itemStack.func_77960_j())
                {
                    case 0:
                        aspects = ModConfig.thaumcraft_jars.smallUpgradedJarCapacity;
                        break;
                    case 1:
                        aspects = ModConfig.thaumcraft_jars.mediumUpgradedJarCapacity;
                        break;
                    case 2:
                        aspects = ModConfig.thaumcraft_jars.largeUpgradedJarCapacity;
                        break;
                }
            } else if(b == ConfigBlocks.blockJar)
            {
                aspects = 64;
            }
            // At most one line is added per call, with the capacity passed as the translation
            // key's argument.
            if(aspects != -1)
                event.toolTip.add(StatCollector.func_74837_a("tooltip.luxinfineitems.jars.aspect_max_storage", aspects));
        }
    }
}
