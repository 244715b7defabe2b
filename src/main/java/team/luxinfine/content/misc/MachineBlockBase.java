/*
 * Base for machine blocks bound to one tile entity class. At construction it builds a factory that
 * calls that class's no-argument constructor, plus an instance checker, and sets hardness and
 * pickaxe level. createTileEntity uses the factory to make each tile and stamps it with this block
 * and the metadata; getTile returns the tile at a position only when it has the bound type.
 * Registration adds the block with an item block class and registers the tile class under a
 * prefixed id. The nested item block routes tooltips, stack limits and rarity to the block's
 * overridable hooks.
 */
package team.luxinfine.content.misc;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.invoke.CallSite;
import java.lang.invoke.LambdaMetafactory;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;
import ml.luxinfine.helper.utils.ReflectionUtils;
import ml.luxinfine.helper.utils.objects.InstanceChecker;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class MachineBlockBase<T extends TileEntity> extends BlockMachineBase implements RegistrableObject.IRegistrableObject {

    protected final String name;
    /**
     * Tile class this block creates; it is also used when building the factory and when
     * registering.
     */
    protected final Class<T> tile;
    private final LFTileProvider provider;
    /**
     * Type test used by getTile, so callers get null rather than a wrong-typed tile.
     */
    private final InstanceChecker tileChecker;

    public MachineBlockBase(Class<T> tileClazz, String name)
    {
        this.tile = tileClazz;
        this.name = name;
        func_149663_c("luxinfineitems." + name);
        func_149647_a(LuxinfineMainTab.instance);
        // The factory must be built after tile and name are assigned, because buildTileProvider
        // reads both.
        this.provider = buildTileProvider();
        this.tileChecker = ReflectionUtils.getInstanceChecker(tileClazz);
        this.func_149711_c(5.0F);
        setHarvestLevel("pickaxe", 3);
    }

    public MachineBlockBase(Class<T> tileClazz, String name, Material material)
    {
        super(material);
        this.tile = tileClazz;
        this.name = name;
        func_149663_c("luxinfineitems." + name);
        func_149647_a(LuxinfineMainTab.instance);
        this.provider = buildTileProvider();
        this.tileChecker = ReflectionUtils.getInstanceChecker(tileClazz);
        this.func_149711_c(5.0F);
        setHarvestLevel("pickaxe", 3);
    }

    protected final IIcon createIcon(IIconRegister register, String name)
    {
        return register.func_94245_a("luxinfineitems:" + this.name + '/' + name);
    }

    public final T getTile(IBlockAccess world, int x, int y, int z)
    {
        TileEntity t = world.func_147438_o(x, y, z);
        return tileChecker.isInstance(t) ? (T) t : null;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        // Each call creates a fresh tile and sets its block and metadata fields before the world
        // receives it.
        TileEntity result = provider.provide();
        result.field_145854_h = this;
        result.field_145847_g = meta;
        return result;
    }

    @Override
    public void onObjectRegister()
    {
        // The block goes in with the item block class from getItemBlock, and the tile class is
        // registered as "luxinfineitems." plus the block name.
        GameRegistry.registerBlock(this, getItemBlock(), name);
        GameRegistry.registerTileEntity(tile, "luxinfineitems." + name);
    }

    protected Class<? extends ItemBlock> getItemBlock()
    {
        return MachineItemBlock.class;
    }

    protected void handleTooltips(ItemStack item, EntityPlayer player, List<String> tooltips, boolean extendedTooltips)
    {

    }

    protected int getMaxStackSize(ItemStack item)
    {
        return 64;
    }

    protected EnumRarity getRarity(ItemStack item)
    {
        return EnumRarity.common;
    }

    /**
     * Uses LambdaMetafactory to turn the tile class's no-argument constructor into an
     * LFTileProvider, so each provide call is a direct constructor call rather than a reflective
     * one. If the lookup or linkage fails, for example because no accessible no-argument
     * constructor exists, the error is printed and a provider that returns null is used instead.
     */
    private LFTileProvider buildTileProvider()
    {
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            // Arguments in order: interface method name, factory type with no captured values,
            // erased interface signature returning TileEntity, the constructor handle, and the
            // specific signature returning the tile class.
            CallSite callSite = LambdaMetafactory.metafactory(lookup,
                    "provide",
                    MethodType.methodType(LFTileProvider.class),
                    MethodType.methodType(TileEntity.class),
                    lookup.findConstructor(tile, MethodType.methodType(void.class)),
                    MethodType.methodType(tile));
            return (LFTileProvider) callSite.getTarget().invoke();
        } catch (Throwable t) {
            System.err.println("(LuxinfineContents) Could not create tile entity provider for block " + name + " for class " + tile);
            t.printStackTrace();
            return () -> null;
        }
    }

    private interface LFTileProvider {
        TileEntity provide();
    }

    /**
     * Item block that hands tooltips, stack limit and rarity to the owning MachineBlockBase's
     * hooks, and uses 64 and common rarity for any other block.
     */
    public static class MachineItemBlock extends ItemBlock {

        public MachineItemBlock(Block block)
        {
            super(block);
        }

        @Override
        public void func_77624_a(ItemStack item, EntityPlayer player, List tooltips, boolean extendedTooltips)
        {
            if(field_150939_a instanceof MachineBlockBase)
                ((MachineBlockBase<?>) field_150939_a).handleTooltips(item, player, tooltips, extendedTooltips);
        }

        @Override
        public int getItemStackLimit(ItemStack stack)
        {
            return field_150939_a instanceof MachineBlockBase ? ((MachineBlockBase<?>) field_150939_a).getMaxStackSize(stack) : 64;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack)
        {
            return field_150939_a instanceof MachineBlockBase ? ((MachineBlockBase<?>) field_150939_a).getRarity(stack) : EnumRarity.common;
        }
    }
}
