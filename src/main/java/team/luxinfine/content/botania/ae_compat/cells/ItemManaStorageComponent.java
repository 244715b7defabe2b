/*
 * Meta item with four named variants whose rarity follows its meta.
 */
package team.luxinfine.content.botania.ae_compat.cells;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

import team.luxinfine.content.misc.MetaItemBase;

@RegistrableObject(requiredMods = {"Botania", "appliedenergistics2"})
public class ItemManaStorageComponent extends MetaItemBase
{
    @RegistrableObject.Instance
    public static final ItemManaStorageComponent instance = null;
    // Cached once, so each lookup avoids the array copy that values() makes.
    private static final EnumRarity[] rarities = EnumRarity.values();

    public ItemManaStorageComponent()
    {
        super("ManaAeStorageComponent", "ManaStorageComponent0", "ManaStorageComponent1", "ManaStorageComponent2", "ManaStorageComponent3");
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        // Clamped to the rarity count, so low metas map one to one and higher metas reuse the last
        // rarity.
        return rarities[MathHelper.func_76125_a(stack.func_77960_j(), 0, rarities.length - 1)];
    }
}
