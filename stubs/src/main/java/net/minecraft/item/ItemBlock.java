// Stand-in for Minecraft ItemBlock: the item of a block, placing it on use.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) { field_150939_a = block; }

    public String func_77658_a() { return field_150939_a.func_149739_a(); }
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    public IIcon func_77617_a(int meta) { return field_150939_a.func_149691_a(1, meta); }
    public int func_94901_k() { return 0; }
    public void func_94581_a(IIconRegister register) {}
    public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        // Only air counts as free; Minecraft also replaces snow layers, vines and tall grass,
        // checks edit permission, the height limit and the block's own placement rule, and plays
        // the place sound.
        if (world.func_147439_a(x, y, z) != Blocks.field_150350_a) {
            if (side == 0) --y; else if (side == 1) ++y; else if (side == 2) --z; else if (side == 3) ++z; else if (side == 4) --x; else if (side == 5) ++x;
        }
        if (stack.field_77994_a == 0 || world.func_147439_a(x, y, z) != Blocks.field_150350_a) return false;
        if (placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, func_77647_b(stack.func_77960_j()))) stack.field_77994_a--;
        return true;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
        return true;
    }
}
