// Stand-in for AE2 ContainerNull: a container with no slots.
package appeng.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerNull extends Container {
    @Override public boolean func_75145_c(EntityPlayer player) { return true; }
}
