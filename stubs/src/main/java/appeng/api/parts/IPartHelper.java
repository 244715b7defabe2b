// Stand-in for AE2 IPartHelper: bus placement and rendering registration.
package appeng.api.parts;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IPartHelper {
    void setItemBusRenderer(IPartItem i);
    boolean placeBus(ItemStack is, int x, int y, int z, int side, EntityPlayer player, World w);
}
