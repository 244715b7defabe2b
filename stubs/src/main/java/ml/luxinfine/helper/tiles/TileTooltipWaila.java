// Stand-in for the helper library's WAILA bridge: ITileTooltipProvider tiles add their lines from the server's tile data.
package ml.luxinfine.helper.tiles;

import java.util.List;
import mcp.mobius.waila.api.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileTooltipWaila implements IWailaDataProvider {
    public static void register(IWailaRegistrar registrar) {
        TileTooltipWaila p = new TileTooltipWaila();
        registrar.registerBodyProvider(p, ITileTooltipProvider.class);
        registrar.registerNBTProvider(p, ITileTooltipProvider.class);
    }

    public ItemStack getWailaStack(IWailaDataAccessor a, IWailaConfigHandler c) { return null; }
    public List<String> getWailaHead(ItemStack s, List<String> tip, IWailaDataAccessor a, IWailaConfigHandler c) { return tip; }
    public List<String> getWailaTail(ItemStack s, List<String> tip, IWailaDataAccessor a, IWailaConfigHandler c) { return tip; }

    public List<String> getWailaBody(ItemStack s, List<String> tip, IWailaDataAccessor a, IWailaConfigHandler c) {
        ((ITileTooltipProvider) a.getTileEntity()).handleTooltips(s, a.getNBTData(), tip, true);
        return tip;
    }

    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {
        te.func_145841_b(tag);
        return tag;
    }
}
