// Stand-in for Thaumcraft 4's ConfigItems: filled jar and phial items, registered on first use.
package thaumcraft.common.config;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.*;

public class ConfigItems {
    public static Item itemJarFilled = reg("BlockJarFilledItem", new Item());
    public static Item itemEssence = reg("ItemEssence", new Item());

    /** Registers as Thaumcraft does, under "Thaumcraft:name". */
    static <T> T reg(String name, T o) {
        ModContainer prev = Loader.instance().activeModContainer();
        Loader.instance().setActiveModContainer(new FMLModContainer("Thaumcraft", "Thaumcraft", null));
        if (o instanceof Block) GameRegistry.registerBlock((Block) o, ItemBlock.class, name);
        else GameRegistry.registerItem((Item) o, name);
        Loader.instance().setActiveModContainer(prev);
        return o;
    }
}
