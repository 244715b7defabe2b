// Stand-in for AE2 BlockCableBus: the block holding a TileCableBus.
package appeng.block.networking;

import appeng.tile.networking.TileCableBus;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCableBus extends Block implements ITileEntityProvider {
    public BlockCableBus() { super(Material.field_151592_s); func_149663_c("BlockCableBus"); }

    public TileEntity func_149915_a(World w, int meta) { return new TileCableBus(); }
    @Override public boolean func_149662_c() { return false; }
    @Override public boolean func_149686_d() { return false; }
    @Override public int func_149645_b() { return -1; }
}
