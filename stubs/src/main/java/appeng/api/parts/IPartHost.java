// Stand-in for AE2 IPartHost: a block holding parts by side.
package appeng.api.parts;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IPartHost {
    IPart getPart(ForgeDirection side);
    TileEntity getTile();
    void markForUpdate();
}
