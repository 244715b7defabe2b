// Stand-in for AE2 DimensionalCoord: a world position.
package appeng.api.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class DimensionalCoord {
    public final int x, y, z;
    private final World w;

    public DimensionalCoord(TileEntity te) { this(te.func_145831_w(), te.field_145851_c, te.field_145848_d, te.field_145849_e); }
    public DimensionalCoord(World w, int x, int y, int z) { this.w = w; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return w; }
    @Override public String toString() { return x + "," + y + "," + z; }
}
