// Stand-in for Minecraft ItemMultiTexture: a block item whose damage picks a named subtype.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class ItemMultiTexture extends ItemBlock {
    protected final Block field_150941_b;
    protected final String[] field_150942_c;

    public ItemMultiTexture(Block block, Block iconBlock, String[] names) {
        super(block);
        field_150941_b = iconBlock;
        field_150942_c = names;
        func_77656_e(0);
        func_77627_a(true);
    }

    public IIcon func_77617_a(int meta) { return field_150941_b.func_149691_a(2, meta); }
    public int func_77647_b(int meta) { return meta; }

    public String func_77667_c(ItemStack stack) {
        int i = stack.func_77960_j();
        if (i < 0 || i >= field_150942_c.length) i = 0;
        return super.func_77667_c(stack) + "." + field_150942_c[i];
    }
}
