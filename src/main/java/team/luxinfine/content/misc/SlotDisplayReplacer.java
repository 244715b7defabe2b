/*
 * Copies an existing slot's inventory, index and position values, and changes only func_75211_c: a
 * non-null result is passed through the remap function.
 */
package team.luxinfine.content.misc;

import java.util.function.Function;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public final class SlotDisplayReplacer extends Slot {

    private final Function<ItemStack, ItemStack> remap;

    public SlotDisplayReplacer(Slot original, Function<ItemStack, ItemStack> remapFunction)
    {
        super(original.field_75224_c, original.getSlotIndex(), original.field_75223_e, original.field_75221_f);
        this.remap = remapFunction;
    }

    @Override
    public ItemStack func_75211_c()
    {
        ItemStack real = super.func_75211_c();
        // An empty slot stays null, so the remap function never receives null.
        return real == null ? null : this.remap.apply(real);
    }
}
