/*
 * Shows stored mana in Waila tooltips for mana blocks and special flowers. onInit sends an
 * inter-mod message naming registerCallback, and Waila calls that method back with its registrar.
 * The single handler is then registered as body and NBT provider for both tile types. getNBTData
 * runs where the tile lives and writes the amounts into a tag. getWailaBody reads that tag back,
 * so the keys and value types written in one must match those read in the other.
 */
package team.luxinfine.content.botania.waila;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import ml.luxinfine.helper.registration.RegistrableObject;
import ml.luxinfine.helper.tiles.ITileTooltipProvider;
import ml.luxinfine.helper.utils.NumberUtils;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import su.metalabs.metabotania.common.interfaces.IDoubleManaReceiver;

import vazkii.botania.api.mana.IManaBlock;
import vazkii.botania.api.subtile.SubTileEntity;
import vazkii.botania.api.subtile.SubTileFunctional;
import vazkii.botania.api.subtile.SubTileGenerating;
import vazkii.botania.common.block.tile.TileSpecialFlower;
import vazkii.botania.common.block.tile.mana.TilePool;

public class ManaShower {

    @RegistrableObject(requiredMods = "Waila")
    public static void onInit() {
        // The message value is the fully qualified static method that Waila calls with its
        // registrar.
        FMLInterModComms.sendMessage("Waila", "register", "team.luxinfine.content.botania.waila.ManaShower.registerCallback");
    }

    public static void registerCallback(IWailaRegistrar registrar) {
        WailaHandler handler = new WailaHandler();
        registrar.registerBodyProvider(handler, IManaBlock.class);
        registrar.registerNBTProvider(handler, IManaBlock.class);
        registrar.registerBodyProvider(handler, TileSpecialFlower.class);
        registrar.registerNBTProvider(handler, TileSpecialFlower.class);
    }

    @Optional.Interface(modid = "Waila", iface = "mcp.mobius.waila.api.IWailaDataProvider")
    private static class WailaHandler implements IWailaDataProvider {

        @Optional.Method(modid = "Waila")
        @Override
        public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {
            return null;
        }

        @Optional.Method(modid = "Waila")
        @Override
        public List<String> getWailaHead(ItemStack stack, List<String> list, IWailaDataAccessor accessor, IWailaConfigHandler config) {
            return list;
        }

        @Optional.Method(modid = "Waila")
        @Override
        public List<String> getWailaBody(ItemStack stack, List<String> list, IWailaDataAccessor accessor, IWailaConfigHandler config) {
            // Tiles that supply their own tooltip get no mana line here, which avoids a duplicate.
            if (!(accessor.getTileEntity() instanceof ITileTooltipProvider)) {
                NBTTagCompound nbtData = accessor.getNBTData();
                // Double receivers were written as doubles under "mana", so they must be read as
                // doubles.
                if (accessor.getTileEntity() instanceof IDoubleManaReceiver) {
                    double maxMana;
                    // A max of 0 also covers a missing key, and then no line is shown. A negative
                    // max shows the current amount alone, so mana 500 with max -1 gives just the
                    // formatted 500.
                    if ((maxMana = nbtData.func_74769_h("maxMana")) != 0) {
                        // Negative stored amounts are shown as 0.
                        double mana = Math.max(nbtData.func_74769_h("mana"), 0);
                        list.add(StatCollector.func_74837_a("tooltip.luxinfineitems.manablock.storage",
                                maxMana > 0 ? NumberUtils.formatDouble(mana) + " / " + NumberUtils.formatDouble(maxMana)
                                        : NumberUtils.formatDouble(mana)));
                    }
                } else {
                    int maxMana;
                    // Other blocks store ints under "currentMana", with the same 0 and negative
                    // rules for the maximum.
                    if ((maxMana = nbtData.func_74762_e("maxMana")) != 0) {
                        int mana = Math.max(nbtData.func_74762_e("currentMana"), 0);
                        list.add(StatCollector.func_74837_a("tooltip.luxinfineitems.manablock.storage",
                                maxMana > 0 ? NumberUtils.formatInt(mana) + " / " + NumberUtils.formatInt(maxMana)
                                        : NumberUtils.formatInt(mana)));
                    }
                }
            }
            return list;
        }

        @Optional.Method(modid = "Waila")
        @Override
        public List<String> getWailaTail(ItemStack stack, List<String> list, IWailaDataAccessor accessor, IWailaConfigHandler config) {
            return list;
        }

        @Optional.Method(modid = "Waila")
        @Override
        public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {
            // Double receivers are checked first, so a tile that is also an IManaBlock is written
            // as doubles.
            if (te instanceof IDoubleManaReceiver) {
                tag.func_74780_a("mana", ((IDoubleManaReceiver) te).getManaDouble());
                tag.func_74780_a("maxMana", ((IDoubleManaReceiver) te).getMaxManaDouble());
            } else if (te instanceof IManaBlock) {
                // Of the mana blocks only the pool tells its maximum; -1 shows the current amount alone.
                tag.func_74768_a("currentMana", ((IManaBlock) te).getCurrentMana());
                tag.func_74768_a("maxMana", te instanceof TilePool ? ((TilePool) te).manaCap : -1);
            } else if (te instanceof TileSpecialFlower) {
                // A flower keeps its mana in its sub-tile, which writes it to its packet tag.
                SubTileEntity sub = ((TileSpecialFlower) te).getSubTile();
                NBTTagCompound cmp = new NBTTagCompound();
                sub.writeToPacketNBT(cmp);
                // If the sub-tile writes no "mana" key, the value reads as 0.
                tag.func_74768_a("currentMana", cmp.func_74762_e("mana"));
                // Only generating and functional sub-tiles report a maximum; others get -1, so
                // only the current amount is shown.
                tag.func_74768_a("maxMana", sub instanceof SubTileGenerating ? ((SubTileGenerating) sub).getMaxMana()
                        : sub instanceof SubTileFunctional ? ((SubTileFunctional) sub).getMaxMana() : -1);
            }
            // Values are added to the tag Waila passed in, and that same tag is returned.
            return tag;
        }
    }
}
