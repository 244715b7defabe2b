/*
 * Adds a tooltip line with the current and maximum mana of any held item implementing IManaItem.
 * Both numbers are formatted and passed to a localised template.
 */
package team.luxinfine.content.botania.items;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ml.luxinfine.events.EventListener;
import ml.luxinfine.helper.utils.NumberUtils;

import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import vazkii.botania.api.mana.IManaItem;

@EventListener(requiredMods = "Botania")
public class ItemsTipHandler {

    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        // Events with no stack are ignored, and items that are not mana items get no extra line.
        if (event.itemStack != null) {
            Item item = event.itemStack.func_77973_b();
            if (item instanceof IManaItem)
                event.toolTip.add(StatCollector.func_74837_a("tooltip.luxinfineitems.manaitem.storage", NumberUtils.formatInt(((IManaItem) item).getMana(event.itemStack)), NumberUtils.formatInt(((IManaItem) item).getMaxMana(event.itemStack))));
        }
    }
}
