/*
 * Block with 1 to 15 named subtypes selected by metadata. It fills the creative list with one
 * stack per subtype, drops the metadata unchanged when it is in range, and builds icons under a
 * folder named after the block. When placed, it can give an IRotatableTile a facing taken from the
 * placer's pitch and yaw, depending on getRotationType. The nested item block passes the subtype
 * names to ItemMultiTexture and routes tooltips, stack limit and rarity to the block's hooks.
 */
package team.luxinfine.content.misc;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.List;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.blocks.IRotatableTile;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StringUtils;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.apache.commons.lang3.ArrayUtils;

public class MetaBlockBase extends Block implements RegistrableObject.IRegistrableObject {

    protected final String name;
    protected final String[] subTypes;

    public MetaBlockBase(String name, String... subTypes) {
        // The one-argument form defaults the material to Material.field_151573_f.
        this(name, Material.field_151573_f, subTypes);
    }

    public MetaBlockBase(String name, Material material, String... subTypes) {
        super(material);
        if (StringUtils.func_151246_b(name))
            throw new IllegalArgumentException("Name cant be null or empty: " + name);
        this.name = name;
        func_149647_a(LuxinfineMainTab.instance);
        func_149663_c("luxinfineitems." + name);
        // Subtype count must be 1..15; an empty list or 16 or more names is rejected before any
        // name is checked.
        if (subTypes.length == 0 || subTypes.length >= 16)
            throw new IllegalArgumentException("Subtypes count must be between 1 and 15");
        for(String subType: subTypes)
            if(StringUtils.func_151246_b(subType))
                throw new IllegalArgumentException("Subtypes cant be null or empty: " + Arrays.toString(subTypes));
        this.subTypes = subTypes;
    }

    protected final IIcon createIcon(IIconRegister register, String name)
    {
        return register.func_94245_a("luxinfineitems:" + this.name + '/' + name);
    }

    @Override
    public void onObjectRegister()
    {
        GameRegistry.registerBlock(this, getItemBlock(), name);
    }

    @Override
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list)
    {
        // One creative stack per subtype, with metadata equal to its index in subTypes.
        for (int meta = 0; meta < subTypes.length; meta++)
            list.add(new ItemStack(item, 1, meta));
    }

    @Override
    public int func_149692_a(int metaData)
    {
        // Out-of-range metadata drops as subtype 0, so metadata 20 on a block with 3 subtypes
        // drops meta 0.
        return metaData >= 0 && metaData < subTypes.length ? metaData : 0;
    }

    /**
     * Default is no rotation, which makes placement return before touching the tile; subclasses
     * override to enable facing.
     */
    protected BlockMachineBase.RotateType getRotationType() {
        return BlockMachineBase.RotateType.NO_ROTATE;
    }

    public int func_149645_b()
    {
        return super.func_149645_b();
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack)
    {
        // A null placer or NO_ROTATE leaves the tile's rotation untouched.
        if (player == null || getRotationType() == BlockMachineBase.RotateType.NO_ROTATE)
            return;
        int pitch = Math.round(player.field_70125_A);
        // Only FULL_ROTATE looks at pitch: at 65 or more rotation is set to 1, at -65 or less it
        // is set to 0; otherwise placement falls through to the yaw choice.
        if(getRotationType() == BlockMachineBase.RotateType.FULL_ROTATE) {
            if (pitch >= 65)
            {
                this.setTileRotation(world, x, y, z, 1);
                return;
            }
            if (pitch <= -65)
            {
                this.setTileRotation(world, x, y, z, 0);
                return;
            }
        }
        // Yaw is mapped to a quarter turn: yaw 90 gives 1.5, floored to 1, so rotation is 5; yaw
        // -90 gives -0.5, floored to -1, and -1 & 3 is 3, so rotation is 4.
        switch (MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3)
        {
            case 0:
                this.setTileRotation(world, x, y, z, 2);
                break;
            case 1:
                this.setTileRotation(world, x, y, z, 5);
                break;
            case 2:
                this.setTileRotation(world, x, y, z, 3);
                break;
            case 3:
                this.setTileRotation(world, x, y, z, 4);
        }
    }

    /**
     * Has no effect when the tile at that position is not an IRotatableTile.
     */
    public void setTileRotation(World world, int x, int y, int z, int meta)
    {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IRotatableTile)
        {
            ((IRotatableTile) tile).setRotation(meta);
        }
    }

    public int getTileRotation(IBlockAccess blockAccess, int x, int y, int z)
    {
        // Returns 0 when the position holds no IRotatableTile; the tile is looked up twice.
        return blockAccess.func_147438_o(x, y, z) instanceof IRotatableTile ? ((IRotatableTile) blockAccess.func_147438_o(x, y, z)).getRotation() : 0;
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

    protected Class<? extends ItemBlock> getItemBlock()
    {
        return MetaItemBlock.class;
    }

    /**
     * Uses the block's subtype names as the ItemMultiTexture names, or an empty array if the block
     * is not a MetaBlockBase.
     */
    public static class MetaItemBlock extends ItemMultiTexture {

        public MetaItemBlock(Block block)
        {
            super(block, block, (block instanceof MetaBlockBase) ? ((MetaBlockBase) block).subTypes : ArrayUtils.EMPTY_STRING_ARRAY);
        }

        @Override
        public void func_77624_a(ItemStack item, EntityPlayer player, List tooltips, boolean extendedTooltips)
        {
            if(field_150939_a instanceof MetaBlockBase)
                ((MetaBlockBase) field_150939_a).handleTooltips(item, player, tooltips, extendedTooltips);
        }

        @Override
        public int getItemStackLimit(ItemStack stack)
        {
            return field_150939_a instanceof MetaBlockBase ? ((MetaBlockBase) field_150939_a).getMaxStackSize(stack) : 64;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack)
        {
            return field_150939_a instanceof MetaBlockBase ? ((MetaBlockBase) field_150939_a).getRarity(stack) : EnumRarity.common;
        }
    }
}
