/*
 * Mana storage for one cell stack, kept as a long in the stack's NBT under the mana key. The
 * constructor gives the stack a tag if it has none, then reads the stored amount once. After that,
 * insert and extract work on the cached field. Unless simulating, they write through
 * setStoredMana, which keeps the tag in step and notifies the save provider.
 */
package team.luxinfine.content.botania.ae_compat.cells;

import appeng.api.storage.ISaveProvider;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import team.luxinfine.content.botania.ae_compat.service.AbstractManaHandler;

public class HandlerManaCell extends AbstractManaHandler
{
    private static final String MANA_TAG = "mana";
    private final ISaveProvider saveProvider;
    private final NBTTagCompound cellData;
    private final long limit;
    private long storedMana;

    public HandlerManaCell(ItemStack storageStack, ISaveProvider saveProvider, long capacity)
    {
        this.saveProvider = saveProvider;
        if(!storageStack.func_77942_o())
        {
            storageStack.func_77982_d(new NBTTagCompound());
        }

        this.limit = capacity;
        this.cellData = storageStack.func_77978_p();
        this.storedMana = this.cellData.func_74763_f(MANA_TAG);
    }

    public long getFreeSpace()
    {
        // Clamped at zero, so stored 12 against a limit of 10 gives 0 rather than -2.
        return Math.max(0L, this.limit - this.storedMana);
    }

    @Override
    public long insertMana(final long amount, final boolean simulate)
    {
        // Example: limit 100, stored 90, request 25 moves 10, and a simulated call returns the
        // same 10 without changing anything.
        final long moved = Math.min(amount, this.getFreeSpace());
        // A zero move skips the write, so the save provider is not notified.
        if(!simulate && moved != 0)
            this.setStoredMana(this.storedMana + moved);
        return moved;
    }

    @Override
    public long extractMana(final long amount, final boolean simulate)
    {
        // Capped by what is stored: stored 5 with a request of 8 gives 5.
        final long moved = Math.min(amount, this.storedMana);
        if(!simulate && moved != 0)
            this.setStoredMana(this.storedMana - moved);
        return moved;
    }

    @Override
    public long getManaStored()
    {
        return this.storedMana;
    }

    /**
     * Writes the new amount into the cell's own tag and tells the save provider, which may be null
     * for a cell outside any container.
     */
    private void setStoredMana(final long mana)
    {
        this.storedMana = mana;
        this.cellData.func_74772_a(MANA_TAG, mana);
        if(this.saveProvider != null)
            this.saveProvider.saveChanges(this);
    }
}
