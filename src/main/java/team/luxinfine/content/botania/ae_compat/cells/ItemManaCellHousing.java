/*
 * Item named ManaCellHousing that adds nothing to ItemBase, and its annotation lists Botania and
 * appliedenergistics2 as required mods.
 */
package team.luxinfine.content.botania.ae_compat.cells;

import ml.luxinfine.helper.registration.RegistrableObject;

import team.luxinfine.content.misc.ItemBase;

@RegistrableObject(requiredMods = {"Botania", "appliedenergistics2"})
public class ItemManaCellHousing extends ItemBase
{
    @RegistrableObject.Instance
    public static final ItemManaCellHousing instance = null;

    public ItemManaCellHousing()
    {
        super("ManaCellHousing", 64);
    }
}
