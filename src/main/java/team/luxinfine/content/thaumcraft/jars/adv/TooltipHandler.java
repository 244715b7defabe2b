/*
 * Adds a line to item tooltips giving the most essentia a jar can hold. For the upgraded jar
 * block, the figure comes from ModConfig and is chosen by the value func_77960_j returns.
 * Thaumcraft's plain jar block and its filled-jar item both show 64, and every other stack gets no
 * line.
 */
package team.luxinfine.content.thaumcraft.jars.adv;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ml.luxinfine.events.EventListener;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import team.luxinfine.content.ModConfig;

import thaumcraft.common.config.ConfigBlocks;
import thaumcraft.common.config.ConfigItems;

@EventListener(requiredMods = {"Thaumcraft"})
public class TooltipHandler
{
    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event)
    {
        if(event.itemStack != null)
        {
            Item item = event.itemStack.func_77973_b();
            Block b = Block.func_149634_a(item);
            // -1 means "add no line". It stays -1 for any other block and for switch values other
            // than 0, 1 or 2, so a value of 3 adds nothing.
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
            } else if(b == ConfigBlocks.blockJar || item == ConfigItems.itemJarFilled)
            {
                // A fixed figure that is not read from ModConfig.
                aspects = 64;
            }
            if(aspects != -1)
                event.toolTip.add(StatCollector.func_74837_a("tooltip.luxinfineitems.jars.aspect_max_storage", aspects));
        }
    }
}
