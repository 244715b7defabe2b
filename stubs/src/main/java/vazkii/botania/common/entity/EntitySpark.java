// Stand-in for Botania's spark entity.
package vazkii.botania.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import vazkii.botania.api.mana.spark.ISparkEntity;

/**
 * Carries none of Botania's real spark behaviour.
 */
public class EntitySpark extends Entity implements ISparkEntity {
    public EntitySpark(World world) {
        super(world);
    }
}
