// Stand-in for AE2 GuiPriority: +/- buttons and a number box for a host's priority.
package appeng.client.gui.implementations;

import appeng.api.parts.PartItemStack;
import appeng.client.gui.AEBaseGui;
import appeng.client.gui.widgets.*;
import appeng.container.implementations.ContainerPriority;
import appeng.core.localization.GuiText;
import appeng.helpers.IPriorityHost;
import appeng.parts.AEBasePart;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GuiPriority extends AEBaseGui {
    private GuiNumberBox priority;

    public GuiPriority(InventoryPlayer inventoryPlayer, IPriorityHost te) { super(new ContainerPriority(inventoryPlayer, te)); }

    /**
     * Builds only the tab and the number box here; AE2 also adds the plus and minus buttons and
     * sends each edit to the server.
     */
    @Override public void func_73866_w_() {
        super.func_73866_w_();
        Object target = ((ContainerPriority) field_147002_h).getTarget();
        ItemStack icon = target instanceof AEBasePart ? ((AEBasePart) target).getItemStack(PartItemStack.Network)
                : target instanceof TileEntity && ((TileEntity) target).func_145830_o() ? new ItemStack(((TileEntity) target).func_145838_q(), 1, ((TileEntity) target).func_145832_p()) : null;
        if (icon != null && icon.func_77973_b() != null)
            field_146292_n.add(new GuiTabButton(field_147003_i + 154, field_147009_r, icon, icon.func_82833_r(), field_146296_j));
        priority = new GuiNumberBox(field_146289_q, field_147003_i + 62, field_147009_r + 57, 59, field_146289_q.field_78288_b, Long.class);
        priority.func_146185_a(false);
        priority.func_146203_f(16);
        priority.func_146189_e(true);
        priority.func_146195_b(true);
        ((ContainerPriority) field_147002_h).setTextField(priority);
    }

    @Override public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) { field_146289_q.func_78276_b(GuiText.Priority.getLocal(), 8, 6, 4210752); }
    @Override public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        bindTexture("priority.png");
        func_73729_b(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g);
        if (priority != null) priority.func_146194_f();
    }
}
