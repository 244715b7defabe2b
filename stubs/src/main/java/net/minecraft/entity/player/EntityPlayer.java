// Stand-in for Minecraft EntityPlayer: inventory, open container, chat log and openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    /** Plumbing: chat messages received. */
    public final List<IChatComponent> chat = new ArrayList<>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
        field_71070_bA = field_71069_bz;
    }

    public String func_70005_c_() { return name; }
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
    /**
     * Keeps the message in a list instead of showing or sending it as Minecraft does.
     */
    public void func_145747_a(IChatComponent msg) { chat.add(msg); }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** Opens the mod's GUI: the server element on a server player (client element on its linked client player), the client element on a client player. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (h == null) return;
        if (!(this instanceof EntityPlayerMP)) { openClientGui(h, id, x, y, z, 0); return; }
        EntityPlayerMP mp = (EntityPlayerMP) this;
        Object server = h.getServerGuiElement(id, this, world, x, y, z);
        if (!(server instanceof Container)) return;
        Container c = (Container) server;
        if (field_71070_bA != field_71069_bz) func_71053_j();
        c.field_75152_c = mp.func_71117_bO();
        field_71070_bA = c;
        // No window-open packet is sent as in FML; the GUI opens directly on the linked client
        // player, with the server's window id so later slot updates match.
        if (mp.clientPlayer != null) mp.clientPlayer.openClientGui(h, id, x, y, z, c.field_75152_c);
        c.func_75132_a(mp);
    }

    private void openClientGui(IGuiHandler h, int id, int x, int y, int z, int windowId) {
        Object gui = h.getClientGuiElement(id, this, field_70170_p, x, y, z);
        if (!(gui instanceof GuiScreen)) return;
        if (gui instanceof GuiContainer) ((GuiContainer) gui).field_147002_h.field_75152_c = windowId;
        Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        if (gui instanceof GuiContainer) field_71070_bA = ((GuiContainer) gui).field_147002_h;
    }
}
