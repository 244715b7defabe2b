// Stand-in for Minecraft ContainerPlayer: the player's own inventory container.
package net.minecraft.inventory;

import net.minecraft.entity.player.*;

public class ContainerPlayer extends Container {
    public ContainerPlayer(InventoryPlayer inv, boolean local, EntityPlayer player) {
        // Only 36 main slots, where Minecraft's also has crafting and armour slots.
        for (int i = 0; i < 36; i++) func_75146_a(new Slot(inv, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }

    public boolean func_75145_c(EntityPlayer p) { return true; }
}
