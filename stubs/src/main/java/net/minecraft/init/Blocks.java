// Stand-in for Minecraft Blocks: vanilla blocks used by the mod, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = make("air", Material.field_151579_a, 0);
    public static final Block field_150462_ai = make("crafting_table", Material.field_151576_e, 58);
    public static final Block field_150460_al = make("furnace", Material.field_151576_e, 61);

    private static Block make(String name, Material m, int id) {
        // Plain anonymous blocks, lacking the behaviour of the real vanilla ones.
        Block b = new Block(m) {};
        b.func_149663_c(name).func_149658_d(name);
        Block.field_149771_c.func_148756_a(id, name, b);
        return b;
    }

    static { Items.field_151137_ax.getClass(); }
}
