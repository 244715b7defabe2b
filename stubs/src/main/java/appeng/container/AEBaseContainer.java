// Stand-in for AE2 AEBaseContainer: target tile/part and @GuiSync fields sent to the client container.
package appeng.container;

import appeng.api.parts.IPart;
import appeng.container.guisync.GuiSync;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.tileentity.TileEntity;

public abstract class AEBaseContainer extends Container {
    private static final Object UNSENT = new Object();
    private final InventoryPlayer invPlayer;
    private final TileEntity tileEntity;
    private final IPart part;
    private final Map<Field, Object> sent = new HashMap<>();

    public AEBaseContainer(InventoryPlayer ip, TileEntity myTile, IPart myPart) {
        invPlayer = ip; tileEntity = myTile; part = myPart;
    }

    public Object getTarget() { return tileEntity != null ? tileEntity : part; }
    public InventoryPlayer getPlayerInv() { return invPlayer; }
    /**
     * Always true in this stub, so the screen stays open; AE2 closes the container once its tile
     * or part is no longer valid.
     */
    @Override public boolean func_75145_c(EntityPlayer player) { return true; }

    protected void bindPlayerInventory(InventoryPlayer ip, int offsetX, int offsetY) {
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++) func_75146_a(new Slot(ip, j + i * 9 + 9, 8 + j * 18 + offsetX, offsetY + i * 18));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(ip, i, 8 + i * 18 + offsetX, 58 + offsetY));
    }

    /** Called on the client container when a @GuiSync field received a new value. */
    public void onUpdate(String field, Object oldValue, Object newValue) {}

    private List<Field> syncFields() {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = getClass(); c != AEBaseContainer.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(GuiSync.class)) { f.setAccessible(true); out.add(f); }
        return out;
    }

    @Override public void func_75142_b() {
        super.func_75142_b();
        try {
            for (Field f : syncFields()) {
                Object v = f.get(this);
                if (Objects.equals(sent.getOrDefault(f, UNSENT), v)) continue;
                sent.put(f, v);
                for (Object c : field_75149_d) {
                    if (!(c instanceof EntityPlayerMP) || ((EntityPlayerMP) c).clientPlayer == null) continue;
                    Container cc = ((EntityPlayerMP) c).clientPlayer.field_71070_bA;
                    if (cc == null || cc == this || cc.getClass() != getClass()) continue;
                    Object old = f.get(cc);
                    f.set(cc, v);
                    ((AEBaseContainer) cc).onUpdate(f.getName(), old, v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
