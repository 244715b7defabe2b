// Stand-in for Thaumcraft 4's ConfigBlocks: the jar block, registered on first use.
package thaumcraft.common.config;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ConfigBlocks {
    public static Block blockJar = ConfigItems.reg("blockJar", new Block(Material.field_151592_s) {}.func_149663_c("blockJar"));
}
