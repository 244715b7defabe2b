/*
 * Finds the Botania spark resting directly on top of a tile entity.
 */
package team.luxinfine.content.botania;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import vazkii.botania.api.mana.spark.ISparkEntity;

public class ManaUtils
{
    @Nullable
    public static ISparkEntity findSpark(TileEntity target)
    {
        // The search box covers only the tile's own x and z cell, from y+1 to y+2, which is the
        // single block above it.
        final List<ISparkEntity> sparks = target.func_145831_w().func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(target.field_145851_c, target.field_145848_d + 1, target.field_145849_e, target.field_145851_c + 1, target.field_145848_d + 2, target.field_145849_e + 1));
        // Zero or several sparks both give null, as does a single entity whose field_70128_L flag
        // is set.
        if (sparks.size() == 1)
        {
            Entity e = (Entity) sparks.get(0);
            return e.field_70128_L ? null : (ISparkEntity) e;
        } else
        {
            return null;
        }
    }
}
