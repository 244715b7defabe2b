// Stand-in for the helper library's ITileTooltipProvider: a tile adding tooltip lines (world = from WAILA tile data).
package ml.luxinfine.helper.tiles;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface ITileTooltipProvider {
    void handleTooltips(ItemStack stack, NBTTagCompound tag, List<String> tooltips, boolean world);
}
