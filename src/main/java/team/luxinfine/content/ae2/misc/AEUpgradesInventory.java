/*
 * Upgrade slot inventory that answers upgrade questions by mirroring its stacks into an AE2
 * StackUpgradeInventory. The mirror is refreshed lazily: func_70296_d and readFromNBT set changed,
 * and the next func_94041_b or getUpgradesCount copies every slot across before asking AE. The AE
 * inventory gets a host whose callbacks do nothing and has its events turned off, so it only
 * serves as a counter and validator.
 */
package team.luxinfine.content.ae2.misc;

import appeng.api.config.Upgrades;
import appeng.parts.automation.StackUpgradeInventory;
import appeng.tile.inventory.IAEAppEngInventory;
import appeng.tile.inventory.InvOperation;

import javax.annotation.Nonnull;

import ml.luxinfine.helper.containers.Inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class AEUpgradesInventory extends Inventory {
    private final StackUpgradeInventory aeInventory;
    /**
     * Starts true so the first query copies the slots before AE is asked anything.
     */
    private boolean changed = true;

    public AEUpgradesInventory(TileEntity parent, @Nonnull String name, int size, @Nonnull ItemStack upgradesRegistryKey) {
        super(parent, size, name, 1);
        aeInventory = new StackUpgradeInventory(upgradesRegistryKey, new IAEAppEngInventory() {
            @Override
            public void saveChanges() {}

            @Override
            public void onChangeInventory(IInventory inventory, int slot, InvOperation operation, ItemStack removed, ItemStack added) {}
        }, size) {
            @Override
            protected boolean eventsEnabled() {
                return false;
            }
        };
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        updateInternal();
        return this.aeInventory.func_94041_b(slot, stack);
    }

    public int getUpgradesCount(Upgrades type)
    {
        updateInternal();
        return this.aeInventory.getInstalledUpgrades(type);
    }

    private void updateInternal()
    {
        if (changed)
        {
            // Cleared before copying, so a mark that arrives during the copy sets it again and
            // forces another refresh.
            changed = false;
            for (int i = 0; i < this.func_70302_i_(); i++)
                this.aeInventory.func_70299_a(i, this.func_70301_a(i));
            // After the copy, slot -1 with markDirty reports a change over the whole inventory
            // rather than one slot.
            this.aeInventory.onChangeInventory(this, -1, InvOperation.markDirty, null, null);
        }
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        changed = true;
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        changed = true;
    }
}
