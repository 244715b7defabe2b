// Stand-in for Minecraft Item: item registry, settings and overridable behaviour.
package net.minecraft.item;

import cpw.mods.fml.common.registry.RegistryDelegate;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced(4096);

    public final RegistryDelegate<Item> delegate = new RegistryDelegate<Item>() {
        public Item get() { return Item.this; }
        public String name() { return field_150901_e.func_148750_c(Item.this); }
        public Class<Item> type() { return Item.class; }
    };
    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    protected boolean canRepair = true;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;

    /** Plumbing for GameRegistry: registers an item; an ItemBlock takes its block's id. */
    public static void register(String name, Item item) {
        net.minecraft.init.Items.field_151045_i.getClass();
        if (item instanceof ItemBlock) field_150901_e.func_148756_a(Block.func_149682_b(((ItemBlock) item).field_150939_a), name, item);
        else field_150901_e.register(name, item);
    }

    public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
    public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }
    public static Item func_150898_a(Block block) { return func_150899_d(Block.func_149682_b(block)); }

    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
    public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }
    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
    public Item func_77625_d(int max) { field_77777_bU = max; return this; }
    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
    public Item func_77656_e(int max) { field_77699_b = max; return this; }
    public Item setNoRepair() { canRepair = false; return this; }

    public int func_77612_l() { return field_77699_b; }
    public boolean func_77645_m() { return field_77699_b > 0 && !field_77787_bX; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public int getDamage(ItemStack stack) { return stack.field_77991_e; }
    public void setDamage(ItemStack stack, int damage) { stack.field_77991_e = Math.max(0, damage); }
    /**
     * Divides by at least 1, so an item without durability gives its raw damage, where Minecraft
     * divides by the zero maximum.
     */
    public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77960_j() / Math.max(1, getMaxDamage(stack)); }
    public int func_77647_b(int meta) { return 0; }
    public boolean func_77651_p() { return true; }

    public String func_77658_a() { return "item." + field_77774_bZ; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + field_77774_bZ : field_111218_cA; }
    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(func_111208_A()); }
    public IIcon func_77617_a(int damage) { return field_77791_bV; }
    public int func_94901_k() { return 1; }
    public int func_82790_a(ItemStack stack, int pass) { return 16777215; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
}
