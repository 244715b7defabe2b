/*
 * AE2 cell handler for Botania mana cells, where each meta picks a capacity and an idle drain from
 * parallel tables and meta 4 is a creative cell. Registration adds this item as an AE2 cell
 * handler and registers the mana storage grid cache. getCellInventory answers only on the ITEMS
 * channel and wraps the stack in a HandlerManaCell or a CreativeManaCellHandler. That handler
 * reads and writes the same mana key that getStoredCellMana reads for the tooltip.
 */
package team.luxinfine.content.botania.ae_compat.cells;

import appeng.api.AEApi;
import appeng.api.implementations.tiles.IChestOrDrive;
import appeng.api.storage.ICellHandler;
import appeng.api.storage.IMEInventory;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.ISaveProvider;
import appeng.api.storage.StorageChannel;

import java.text.DecimalFormat;
import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;

import team.luxinfine.content.botania.ae_compat.service.IManaStorageGrid;
import team.luxinfine.content.botania.ae_compat.service.ManaStorageGridImp;
import team.luxinfine.content.misc.MetaItemBase;

@RegistrableObject(requiredMods = {"Botania", "appliedenergistics2"})
public class ItemManaCell extends MetaItemBase implements ICellHandler
{
    public static final DecimalFormat formatter = new DecimalFormat("#,###,##0");
    // Indexed by meta and clamped to the last entry, so meta 4 and anything higher map to
    // Integer.MAX_VALUE, and the doubles are truncated to long in getCellInventory.
    private static final double[] CAPACITIES = new double[]{10_000_000, 50_000_000, 250_000_000, 500_000_000, Integer.MAX_VALUE};
    // Idle drain per meta, with the same clamped indexing as CAPACITIES.
    private static final double[] DRAIN = new double[]{0.1, 0.2, 0.4, 0.8, 2.5};
    private static final String MANA_TAG = "mana";

    public ItemManaCell()
    {
        // Names are given for metas 0 to 3, while meta 4 gets special handling in the methods
        // below.
        super("ManaAeCell", new String[]{"ManaCellTier0", "ManaCellTier1", "ManaCellTier2", "ManaCellTier3"});
        this.func_77625_d(1);
    }

    @Override
    public void onObjectRegister()
    {
        super.onObjectRegister();
        AEApi.instance().registries().cell().addCellHandler(this);
        AEApi.instance().registries().gridCache().registerGridCache(IManaStorageGrid.class, ManaStorageGridImp.class);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        EnumRarity[] rarities = EnumRarity.values();
        // Metas below 0 map to values()[0] and metas above 3 to values()[3], so meta 2 gives
        // values()[2].
        return rarities[MathHelper.func_76125_a(stack.func_77960_j(), 0, 3)];
    }

    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        // The creative cell shows no amount line.
        if(item.func_77960_j() == 4) return;
        final double storedMana = this.getStoredCellMana(item);
        final String tooltip = StatCollector.func_74838_a("tooltip.mana.name") + " ";
        // Example: meta 1 holding 1234567 shows the localized label, then 1,234,567 / 50,000,000.
        list.add(tooltip + ItemManaCell.formatter.format(storedMana) + " / " + ItemManaCell.formatter.format(ItemManaCell.CAPACITIES[MathHelper.func_76125_a(item.func_77960_j(), 0, ItemManaCell.CAPACITIES.length - 1)]));
    }

    @Override
    public IMEInventoryHandler getCellInventory(ItemStack itemStack, ISaveProvider iSaveProvider, StorageChannel storageChannel)
    {
        // Any other channel gets null, so these cells only take part on the items channel.
        if(storageChannel != StorageChannel.ITEMS)
        {
            return null;
        }
        if(this.isCell(itemStack))
        {
            // Meta 4 is the creative cell. The others hold their tier's capacity, truncated to long.
            if(itemStack.func_77960_j() == 4) return new CreativeManaCellHandler();
            // Example: meta 2 gets a limit of 250,000,000, and a negative meta clamps to tier 0.
            return new HandlerManaCell(itemStack, iSaveProvider, (long) ItemManaCell.CAPACITIES[MathHelper.func_76125_a(itemStack.func_77960_j(), 0, ItemManaCell.CAPACITIES.length - 1)]);
        } else
        {
            return null;
        }
    }

    @Override
    public int getStatusForCell(ItemStack itemStack, IMEInventory iMEInventory)
    {
        // Returns 1 while there is free space and 3 when full, and the creative handler or any
        // other inventory gets 0.
        if(iMEInventory instanceof HandlerManaCell)
        {
            HandlerManaCell handler = (HandlerManaCell) iMEInventory;
            return handler.getFreeSpace() != 0 ? 1 : 3;
        } else
        {
            return 0;
        }
    }

    @Override
    public double cellIdleDrain(ItemStack itemStack, IMEInventory iMEInventory)
    {
        // Example: meta 3 drains 0.8, and the creative meta 4 drains 2.5.
        return ItemManaCell.DRAIN[MathHelper.func_76125_a(itemStack.func_77960_j(), 0, ItemManaCell.DRAIN.length - 1)];
    }

    public double getStoredCellMana(final ItemStack item)
    {
        // The creative cell reports Integer.MAX_VALUE whatever its NBT holds, matching
        // CreativeManaCellHandler.
        if(item.func_77960_j() == 4) return Integer.MAX_VALUE;
        if(this.isCell(item) && this.hasManaTag(item))
        {
            NBTTagCompound cellNbt = item.func_77978_p();
            // A negative stored value reads as 0.
            return Math.max(cellNbt.func_74769_h(ItemManaCell.MANA_TAG), 0.0D);
        }

        return 0D;
    }

    private boolean hasManaTag(final ItemStack is)
    {
        return is != null && is.func_77942_o() && is.func_77978_p().func_74764_b(ItemManaCell.MANA_TAG);
    }

    private boolean isEmpty(final ItemStack i)
    {
        return this.getStoredCellMana(i) == 0D;
    }

    public boolean isCell(ItemStack itemStack)
    {
        // Matches any meta of this item, the creative one included.
        return itemStack != null && itemStack.func_77973_b() == this;
    }

    @Override
    public IIcon getTopTexture_Light()
    {
        return null;
    }

    @Override
    public IIcon getTopTexture_Medium()
    {
        return null;
    }

    @Override
    public IIcon getTopTexture_Dark()
    {
        return null;
    }

    @Override
    public void openChestGui(EntityPlayer entityPlayer, IChestOrDrive iChestOrDrive, ICellHandler iCellHandler, IMEInventoryHandler iMEInventoryHandler, ItemStack itemStack, StorageChannel storageChannel)
    {
        // Sends the player a localized warning instead of opening a GUI for the cell.
        entityPlayer.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("message.cell.chestwarning")));
    }
}
