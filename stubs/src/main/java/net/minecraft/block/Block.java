// Stand-in for Minecraft Block: block registry, settings and overridable behaviour.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced(256);
    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);

    protected final Material field_149764_J;
    public SoundType field_149762_H = field_149769_e;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    protected float field_149782_v;
    protected int field_149784_t;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    private String harvestTool;
    private int harvestLevel = -1;

    protected Block(Material material) { field_149764_J = material; }

    /** Plumbing for GameRegistry: registers a block under the next free id. */
    public static void register(String name, Block block) { Blocks.field_150350_a.getClass(); field_149771_c.register(name, block); }

    public static int func_149682_b(Block b) { return field_149771_c.func_148757_b(b); }
    public static Block func_149729_e(int id) { Block b = (Block) field_149771_c.func_148754_a(id); return b == null ? Blocks.field_150350_a : b; }
    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? func_149729_e(Item.func_150891_b(item)) : Blocks.field_150350_a; }

    public Block func_149663_c(String name) { field_149770_b = name; return this; }
    public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }
    /**
     * Sets hardness only, while Minecraft's setHardness also raises blast resistance to five times
     * the hardness when it is lower.
     */
    public Block func_149711_c(float h) { field_149782_v = h; return this; }
    public Block func_149672_a(SoundType s) { field_149762_H = s; return this; }
    public Block func_149715_a(float l) { field_149784_t = (int) (15.0F * l); return this; }
    public Block func_149658_d(String t) { field_149768_d = t; return this; }
    public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
        field_149759_B = x1; field_149760_C = y1; field_149754_D = z1; field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
    }
    public void setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; }

    public String func_149739_a() { return "tile." + field_149770_b; }

    public String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b : field_149768_d; }
    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(func_149641_N()); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess w, int x, int y, int z, int side) { return func_149691_a(side, w.func_72805_g(x, y, z)); }
    public int func_149645_b() { return 0; }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public int func_149701_w() { return 0; }

    public void func_149719_a(IBlockAccess w, int x, int y, int z) {}
    public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }
    public void func_149743_a(World w, int x, int y, int z, AxisAlignedBB mask, List list, Entity e) {
        AxisAlignedBB b = func_149668_a(w, x, y, z);
        if (b != null && mask.func_72326_a(b)) list.add(b);
    }

    public void func_149726_b(World w, int x, int y, int z) {}
    public void func_149749_a(World w, int x, int y, int z, Block old, int meta) {}
    public void func_149695_a(World w, int x, int y, int z, Block neighbour) {}
    public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }

    public int func_149692_a(int meta) { return 0; }
    /**
     * Gives at most one stack of the block's own item and ignores fortune, unlike Forge, which
     * takes the count from quantityDropped and the item from getItemDropped.
     */
    public ArrayList<ItemStack> getDrops(World w, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
        return drops;
    }
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    /**
     * Tests for ITileEntityProvider, while Forge returns the isBlockContainer flag that
     * BlockContainer's constructor sets; createTileEntity below uses the same test.
     */
    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World w, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(w, meta) : null; }

    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b, field_150500_c;


        public SoundType(String name, float volume, float pitch) { field_150501_a = name; field_150499_b = volume; field_150500_c = pitch; }
    }
}
