/*
 * Simple item that sets its texture name, unlocalized name, creative tab and stack size from a
 * short name, then registers itself under that name when the registration step asks for it.
 */
package team.luxinfine.content.misc;

import cpw.mods.fml.common.registry.GameRegistry;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.item.Item;

public class ItemBase extends Item implements RegistrableObject.IRegistrableObject {
    protected final String name;

    public ItemBase(String name, int maxStackSize)
    {
        this.name = name;
        func_111206_d("luxinfineitems:" + name);
        func_77655_b("luxinfineitems." + name);
        func_77637_a(LuxinfineMainTab.instance);
        func_77625_d(maxStackSize);
    }

    public ItemBase(String name, String category, int maxStackSize)
    {
        this.name = name;
        // The category only adds a texture subfolder; the unlocalized name stays the same as in
        // the other constructor.
        func_111206_d("luxinfineitems:" + category + '/' + name);
        func_77655_b("luxinfineitems." + name);
        func_77637_a(LuxinfineMainTab.instance);
        func_77625_d(maxStackSize);
    }

    @Override
    public void onObjectRegister()
    {
        GameRegistry.registerItem(this, name);
    }
}
