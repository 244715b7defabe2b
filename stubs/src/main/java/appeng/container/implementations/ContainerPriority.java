// Stand-in for AE2 ContainerPriority: edits a priority host's priority.
package appeng.container.implementations;

import appeng.api.parts.IPart;
import appeng.client.gui.widgets.GuiNumberBox;
import appeng.container.AEBaseContainer;
import appeng.container.guisync.GuiSync;
import appeng.helpers.IPriorityHost;

import net.minecraft.entity.player.*;
import net.minecraft.tileentity.TileEntity;

public class ContainerPriority extends AEBaseContainer {
    private final IPriorityHost priHost;
    private GuiNumberBox textField;
    @GuiSync(2)
    public long PriorityValue = -1;

    public ContainerPriority(InventoryPlayer ip, IPriorityHost te) {
        super(ip, te instanceof TileEntity ? (TileEntity) te : null, te instanceof IPart ? (IPart) te : null);
        priHost = te;
    }

    public void setTextField(GuiNumberBox level) { textField = level; textField.func_146180_a(String.valueOf(PriorityValue)); }
    public void setPriority(int newValue, EntityPlayer player) { priHost.setPriority(newValue); PriorityValue = newValue; }

    @Override public void func_75142_b() {
        PriorityValue = priHost.getPriority();
        super.func_75142_b();
    }
    @Override public void onUpdate(String field, Object oldValue, Object newValue) {
        if ("PriorityValue".equals(field) && textField != null) textField.func_146180_a(String.valueOf(PriorityValue));
    }
}
