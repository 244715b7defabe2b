/*
 * Static helpers for clamping an array index, checking that a player may still use a tile entity,
 * and building arrays of consecutive slot numbers.
 */
package team.luxinfine.content.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

public class Inlines {

    public static <T> T getBounded(T[] array, int slot)
    {
        // The index is clamped into 0..length-1, so -3 returns element 0 and 99 on a four-element
        // array returns element 3; an empty array still throws.
        return array[MathHelper.func_76125_a(slot, 0, array.length - 1)];
    }

    public static boolean isUsableBy(TileEntity te, EntityPlayer player)
    {
        // The player must be alive, within squared distance 64 (eight blocks) of the tile, and the
        // world must still hold this same tile instance at its position.
        return player.func_70089_S() && player.func_70092_e(te.field_145851_c, te.field_145848_d, te.field_145849_e) <= 64.0D && player.field_70170_p.func_147438_o(te.field_145851_c, te.field_145848_d, te.field_145849_e) == te;
    }

    public static int[] createSlotsArray(int size)
    {
        return createSlotsArray(0, size);
    }

    public static int[] createSlotsArray(int size_from, int size_to)
    {
        // Returns the numbers from size_from up to size_to minus one, so (2, 5) gives {2, 3, 4};
        // if size_to is below size_from the array size is negative and creation throws.
        int[] slots = new int[size_to - size_from];
        int from = size_from;
        for(; size_from < size_to; size_from++)
            slots[size_from - from] = size_from;
        return slots;
    }
}
