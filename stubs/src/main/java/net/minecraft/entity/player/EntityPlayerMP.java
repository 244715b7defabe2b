// Stand-in for Minecraft EntityPlayerMP: the server player; as ICrafting it forwards container changes to its linked client player.
package net.minecraft.entity.player;

import java.util.List;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /** Plumbing: the client player this server player is linked to (set by the host). */
    public EntityPlayer clientPlayer;
    private int field_71139_cq;

    public EntityPlayerMP(World world, String name) { super(world, name); }

    public int func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; return field_71139_cq; }

    private Container client(Container c) {
        if (clientPlayer == null) return null;
        Container cc = clientPlayer.field_71070_bA;
        return cc != null && cc.field_75152_c == c.field_75152_c ? cc : null;
    }

    public void func_71110_a(Container c, List stacks) {
        for (int i = 0; i < stacks.size(); i++) func_71111_a(c, i, (ItemStack) stacks.get(i));
        ItemStack cursor = field_71071_by.func_70445_o();
        if (clientPlayer != null) clientPlayer.field_71071_by.func_70437_b(ItemStack.func_77944_b(cursor));
    }

    public void func_71111_a(Container c, int slot, ItemStack s) {
        Container cc = client(c);
        if (cc != null && slot < cc.field_75151_b.size()) cc.func_75141_a(slot, ItemStack.func_77944_b(s));
    }

    /**
     * This stub copies into the linked client player's container with the same window id, where
     * Minecraft sends packets.
     */
    public void func_71112_a(Container c, int id, int value) {
        Container cc = client(c);
        if (cc != null) cc.func_75137_b(id, value);
    }
}
