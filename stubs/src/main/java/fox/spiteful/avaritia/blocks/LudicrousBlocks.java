// Stand-in for Avaritia's blocks: the extreme crafting table, registered on first use under "Avaritia:Dire_Crafting".
package fox.spiteful.avaritia.blocks;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class LudicrousBlocks {
    public static Block dire_crafting = new Block(Material.field_151573_f) {}.func_149663_c("dire_crafting");

    static {
        ModContainer prev = Loader.instance().activeModContainer();
        Loader.instance().setActiveModContainer(new FMLModContainer("Avaritia", "Avaritia", null));
        GameRegistry.registerBlock(dire_crafting, ItemBlock.class, "Dire_Crafting");
        Loader.instance().setActiveModContainer(prev);
    }
}
