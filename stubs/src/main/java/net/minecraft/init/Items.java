// Stand-in for Minecraft Items: vanilla items used by the mod, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.*;

public class Items {
    public static final Item field_151137_ax = make("redstone", 331);
    public static final Item field_151045_i = make("diamond", 264);
    public static final Item field_151156_bN = make("nether_star", 399);

    static {
        for (Block b : new Block[]{Blocks.field_150462_ai, Blocks.field_150460_al})
            Item.field_150901_e.func_148756_a(Block.func_149682_b(b), Block.field_149771_c.func_148750_c(b), new ItemBlock(b));
    }

    private static Item make(String name, int id) {
        // Plain Item instances, so redstone here does not place wire as in Minecraft.
        Item i = new Item().func_77655_b(name).func_111206_d(name);
        Item.field_150901_e.func_148756_a(id, name, i);
        return i;
    }
}
