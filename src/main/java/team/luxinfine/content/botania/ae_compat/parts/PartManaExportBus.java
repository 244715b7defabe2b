package team.luxinfine.content.botania.ae_compat.parts;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import team.luxinfine.content.botania.ae_compat.service.IManaStorageGrid;

import vazkii.botania.api.mana.IManaPool;

/**
 * Moves mana from its grid into the Botania pool in front of it, never more than the pool takes.
 */
public class PartManaExportBus extends PartManaImportBus
{
    public PartManaExportBus(ItemStack is)
    {
        super(is);
    }

    @Override
    protected boolean moveMana(IManaPool pool, IManaStorageGrid grid, long rate)
    {
        // The pool itself says how much it took; only that much leaves the grid.
        int before = pool.getCurrentMana();
        // The pool is offered only what the grid can actually give, e.g. grid 500 and rate 1,000
        // offers 500; if the pool takes 200, only 200 leave the grid.
        pool.recieveMana((int) grid.extractMana(rate, true));
        long taken = pool.getCurrentMana() - before;
        // Returns true only when mana really left the grid.
        return grid.extractMana(taken, false) > 0;
    }

    @Override
    protected IIcon getOverlay()
    {
        return AEManaPartItem.busExportOverlay;
    }

    @Override
    protected String getGuiTitle()
    {
        return "item.luxinfineitems.AEManaPartItem.ExportBus.name";
    }
}
