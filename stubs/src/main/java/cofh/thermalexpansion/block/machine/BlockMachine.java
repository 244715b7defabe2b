// Stand-in for Thermal Expansion's machine block: one block, the machine type as metadata.
package cofh.thermalexpansion.block.machine;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

public class BlockMachine extends Block {
    /**
     * Registers itself as soon as the class loads, under a temporary Thermal Expansion container,
     * while Thermal Expansion registers it during mod loading.
     */
    public static final BlockMachine instance = register(new BlockMachine());
    public static ItemStack furnace = stack(0), pulverizer = stack(1), sawmill = stack(2), smelter = stack(3),
            crucible = stack(4), transposer = stack(5), precipitator = stack(6), extruder = stack(7),
            accumulator = stack(8), assembler = stack(9), charger = stack(10), insolator = stack(11);

    public BlockMachine() {
        super(Material.field_151573_f);
        func_149663_c("thermalexpansion.machine");
    }

    private static BlockMachine register(BlockMachine block) {
        ModContainer prev = Loader.instance().activeModContainer();
        Loader.instance().setActiveModContainer(new FMLModContainer("ThermalExpansion", "Thermal Expansion", null));
        GameRegistry.registerBlock(block, ItemBlockMachine.class, "Machine");
        Loader.instance().setActiveModContainer(prev);
        return block;
    }

    private static ItemStack stack(int meta) {
        return ItemBlockMachine.setDefaultTag(new ItemStack(instance, 1, meta), 0);
    }

    public int func_149692_a(int meta) { return meta; }
}
