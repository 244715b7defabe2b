// Stand-in for the helper library's BlockMachineBase: tile-holding block with placement rotation and tile-aware drops.
package ml.luxinfine.helper.blocks;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.*;

public abstract class BlockMachineBase extends Block implements ITileEntityProvider {
    private final Map<String, ItemStack> brokenDrops = new HashMap<>();

    public enum RotateType { NO_ROTATE, YAW_ROTATE, FULL_ROTATE }

    public BlockMachineBase() { this(Material.field_151573_f); }

    public BlockMachineBase(Material material) { super(material); }

    protected RotateType getRotationType() { return RotateType.NO_ROTATE; }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
        if (player == null || getRotationType() == RotateType.NO_ROTATE) return;
        int pitch = Math.round(player.field_70125_A);
        if (getRotationType() == RotateType.FULL_ROTATE) {
            if (pitch >= 65) { setTileRotation(world, x, y, z, 1); return; }
            if (pitch <= -65) { setTileRotation(world, x, y, z, 0); return; }
        }
        switch (MathHelper.func_76128_c((double) (player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3) {
            case 0: setTileRotation(world, x, y, z, 2); break;
            case 1: setTileRotation(world, x, y, z, 5); break;
            case 2: setTileRotation(world, x, y, z, 3); break;
            default: setTileRotation(world, x, y, z, 4);
        }
    }

    public void setTileRotation(World world, int x, int y, int z, int rotation) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IRotatableTile) ((IRotatableTile) tile).setRotation(rotation);
    }

    public int getTileRotation(IBlockAccess world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile instanceof IRotatableTile ? ((IRotatableTile) tile).getRotation() : 0;
    }

    /** The stack this block drops; read while the tile still exists (breakBlock keeps it for getDrops). */
    public ItemStack getDropItem(World world, int x, int y, int z, int meta, int fortune) {
        return new ItemStack(Item.func_150898_a(this), 1, func_149692_a(meta));
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        ItemStack drop = getDropItem(world, x, y, z, meta, 0);
        if (drop != null) brokenDrops.put(x + "," + y + "," + z, drop);
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ItemStack drop = brokenDrops.remove(x + "," + y + "," + z);
        if (drop == null) drop = getDropItem(world, x, y, z, meta, fortune);
        ArrayList<ItemStack> list = new ArrayList<>();
        if (drop != null) list.add(drop);
        return list;
    }
}
