// Stand-in for Botania's ModItems: the mana mirror, registered on first use under "Botania:manaMirror".
package vazkii.botania.common.item;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

public class ModItems {
    public static Item manaMirror = new ItemManaMirror().func_77655_b("manaMirror");

    static {
        ModContainer prev = Loader.instance().activeModContainer();
        // Registers the mirror when this class first loads, unlike Botania, which registers its
        // items from its own init step.
        Loader.instance().setActiveModContainer(new FMLModContainer("Botania", "Botania", null));
        GameRegistry.registerItem(manaMirror, "manaMirror");
        Loader.instance().setActiveModContainer(prev);
    }
}
