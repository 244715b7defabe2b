/*
 * Client priority screen that replaces the base class's tab with one showing the target's own
 * block or part item. Pressing that tab sends a back request, so the server reopens the target's
 * screen.
 */
package team.luxinfine.content.ae2.misc.priority;

import appeng.api.parts.PartItemStack;
import appeng.client.gui.implementations.GuiPriority;
import appeng.client.gui.widgets.GuiTabButton;
import appeng.container.implementations.ContainerPriority;
import appeng.helpers.IPriorityHost;
import appeng.parts.AEBasePart;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.misc.IGuiProvider;

public class GuiAEPriority extends GuiPriority {
    private GuiTabButton backButton;

    public GuiAEPriority(InventoryPlayer inventoryPlayer, IPriorityHost te) {
        super(inventoryPlayer, te);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Every tab the superclass added is removed first, so the tab built below is the only one.
        field_146292_n.removeIf(x -> x instanceof GuiTabButton);
        Object obj = ((ContainerPriority)field_147002_h).getTarget();
        ItemStack icon = new ItemStack(Items.field_151137_ax);
        String txt = "";
        // The tile's block and metadata are read only when they are already cached or a world is
        // attached to look them up.
        if(obj instanceof TileEntity && (((TileEntity)obj).field_145854_h != null && (((TileEntity)obj).field_145847_g >= 0) || ((TileEntity)obj).func_145830_o())) {
            icon = new ItemStack(((TileEntity)obj).func_145838_q(), 1, ((TileEntity)obj).func_145832_p());
            txt = icon.func_82833_r();
        }else if(obj instanceof AEBasePart) {
            // A null item keeps the default icon and an empty label.
            ItemStack part = ((AEBasePart)obj).getItemStack(PartItemStack.Network);
            if(part != null) {
                icon = part;
                txt = part.func_82833_r();
            }
        }
        // Only targets implementing IGuiProvider get the tab; otherwise backButton stays null and
        // never matches a click.
        if(obj instanceof IGuiProvider)
            field_146292_n.add(backButton = new GuiTabButton(field_147003_i + 154, field_147009_r, icon, txt, field_146296_j));
    }
    @Override
    protected void func_146284_a(GuiButton button) {
        if(button == backButton) {
            LuxinfineContentsMod.NETWORK.sendToServer(new AEPriorityPacket(true));
        }
        // Super still runs for every button, so the base class's own buttons keep working.
        super.func_146284_a(button);

    }
}
