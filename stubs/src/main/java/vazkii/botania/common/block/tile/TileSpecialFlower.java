// Stand-in for Botania's special flower tile.
package vazkii.botania.common.block.tile;

import net.minecraft.tileentity.TileEntity;

public class TileSpecialFlower extends TileEntity {
}
