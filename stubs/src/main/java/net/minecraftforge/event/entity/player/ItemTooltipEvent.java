// Stand-in for Forge ItemTooltipEvent: posted while an item's tooltip lines are built.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends Event {
    public final ItemStack itemStack;
    public final EntityPlayer entityPlayer;
    public final List<String> toolTip;
    public final boolean showAdvancedItemTooltips;

    public ItemTooltipEvent(ItemStack itemStack, EntityPlayer entityPlayer, List<String> toolTip, boolean showAdvancedItemTooltips) {
        this.itemStack = itemStack; this.entityPlayer = entityPlayer; this.toolTip = toolTip; this.showAdvancedItemTooltips = showAdvancedItemTooltips;
    }
}
