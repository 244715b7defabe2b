/*
 * Infinite mana source for the creative cell: every extraction is granted in full, insertion
 * accepts nothing, and the stored amount always reads Integer.MAX_VALUE.
 */
package team.luxinfine.content.botania.ae_compat.cells;

import team.luxinfine.content.botania.ae_compat.service.AbstractManaHandler;

public class CreativeManaCellHandler extends AbstractManaHandler
{
    @Override
    public long extractMana(final long amount, final boolean simulate)
    {
        return amount;
    }

    @Override
    public long insertMana(final long amount, final boolean simulate)
    {
        return 0L;
    }

    @Override
    public long getManaStored()
    {
        return Integer.MAX_VALUE;
    }
}
