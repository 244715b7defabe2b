/*
 * Multi-variant upgrade item for the AE2 quantum storage whose optional variants depend on which
 * other mods are loaded. Three flags are read once, when the class loads. Registration hides
 * variants 3 and 4 from NEI when their mod is missing, and the list method offers them only when
 * it is present, so the two places stay consistent through the same flags.
 */
package team.luxinfine.content.ae2.quantum_storage;

import codechicken.nei.api.API;

import cpw.mods.fml.common.Loader;

import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import team.luxinfine.content.misc.MetaItemBase;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class ItemStorageUpgrade extends MetaItemBase
{
    public static final boolean projectE = Loader.isModLoaded("ProjectE");
    public static final boolean thaumicEnergistics = Loader.isModLoaded("thaumicenergistics");
    public static final boolean botania = Loader.isModLoaded("Botania");

    public ItemStorageUpgrade()
    {
        super("QuantumStorageUpgrade", "QuantumStorageUpgradeItems", "QuantumStorageUpgradeFluids", "QuantumStorageUpgradeEMC", "QuantumStorageUpgradeEssence", "QuantumStorageUpgradeMana");
        this.func_77625_d(1);
    }

    @Override
    public void onObjectRegister()
    {
        super.onObjectRegister();

        if(Loader.isModLoaded("NotEnoughItems"))
        {
            if(!thaumicEnergistics)
            {
                invokeModule(() -> API.hideItem(new ItemStack(this, 1, 3)));
            }

            if(!botania)
            {
                invokeModule(() -> API.hideItem(new ItemStack(this, 1, 4)));
            }
        }
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        // Variants 0 and 1 are always offered, while variants 2 and 5 are never added by this
        // method.
        list.add(new ItemStack(this, 1, 0));
        list.add(new ItemStack(this, 1, 1));

        if(thaumicEnergistics)
        {
            list.add(new ItemStack(this, 1, 3));
        }

        if(botania)
        {
            list.add(new ItemStack(this, 1, 4));
        }
    }

    /**
     * Runs the action at once on the calling thread, with no deferral or error handling of its
     * own.
     */
    private static void invokeModule(Runnable runnable)
    {
        runnable.run();
    }
}
