/*
 * Hidden helper item for the Botania and AE2 compatibility layer that registers itself as
 * ManaFakeItem and is kept out of view. Its list method adds nothing, so it appears in no creative
 * tab. When NotEnoughItems is loaded, its stack is also hidden from NEI.
 */
package team.luxinfine.content.botania.ae_compat;

import codechicken.nei.api.API;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@RegistrableObject(requiredMods = {"Botania", "appliedenergistics2"})
public class ItemFakeMana extends Item implements RegistrableObject.IRegistrableObject
{
    @RegistrableObject.Instance
    public static final ItemFakeMana instance = null;

    public ItemFakeMana()
    {
        this.func_77655_b("luxinfineitems.ManaFakeItem");
        this.func_111206_d("luxinfineitems:ManaTotal");
    }

    // Client-only, and it leaves the list untouched whatever tab is passed.
    @Override
    @SideOnly(value = Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tabs, List items)
    {

    }

    @Override
    public void onObjectRegister()
    {
        GameRegistry.registerItem(this, "ManaFakeItem");
        if(Loader.isModLoaded("NotEnoughItems"))
        {
            // A default stack of count 1 and meta 0 is what gets hidden.
            API.hideItem(new ItemStack(this));
        }
    }
}
