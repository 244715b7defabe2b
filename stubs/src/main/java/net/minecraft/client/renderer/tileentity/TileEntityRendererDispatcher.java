// Stand-in for Minecraft's TileEntityRendererDispatcher: tile class to special renderer map.
package net.minecraft.client.renderer.tileentity;

import java.util.*;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /**
     * The map starts empty, while Minecraft's dispatcher registers the vanilla tile renderers on
     * construction.
     */
    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();

    public TileEntitySpecialRenderer func_147546_a(Class<?> cls) {
        TileEntitySpecialRenderer r = field_147559_m.get(cls);
        if (r == null && cls != TileEntity.class && cls.getSuperclass() != null) {
            r = func_147546_a(cls.getSuperclass());
            if (r != null) field_147559_m.put(cls, r);
        }
        return r;
    }

    public TileEntitySpecialRenderer func_147547_b(TileEntity tile) { return tile == null ? null : func_147546_a(tile.getClass()); }

    public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer r = func_147547_b(tile);
        if (r != null) r.func_147500_a(tile, x, y, z, partialTicks);
    }
}
