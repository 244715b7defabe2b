// Stand-in for Botania's special flower tile: the sub-tile that holds the flower's logic.
package vazkii.botania.common.block.tile;

import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.subtile.SubTileEntity;

public class TileSpecialFlower extends TileEntity {
    public SubTileEntity subTile;

    public SubTileEntity getSubTile() { return subTile; }
}
