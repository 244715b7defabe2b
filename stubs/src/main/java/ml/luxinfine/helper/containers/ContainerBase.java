// Stand-in for the helper library's ContainerBase: tile container with player slots and int sync to crafters.
package ml.luxinfine.helper.containers;

import java.util.*;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public abstract class ContainerBase<T extends TileEntity> extends Container {
    private final T tile;
    private final List<IntSupplier> getters = new ArrayList<>();
    private final List<IntConsumer> setters = new ArrayList<>();
    private final List<Integer> sent = new ArrayList<>();

    public ContainerBase(T tile) { this.tile = tile; }

    public T getTileEntity() { return tile; }

    protected void addPlayerSlots(EntityPlayer player, int x, int y) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, x + col * 18, y + row * 18));
        for (int col = 0; col < 9; col++)
            func_75146_a(new Slot(player.field_71071_by, col, x + col * 18, y + 58));
    }

    protected void addToSync(IntSupplier getter, IntConsumer setter) {
        getters.add(getter);
        setters.add(setter);
        sent.add(null);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        for (int i = 0; i < getters.size(); i++) {
            int v = getters.get(i).getAsInt();
            if (sent.get(i) != null && sent.get(i) == v) continue;
            sent.set(i, v);
            for (Object c : field_75149_d) ((ICrafting) c).func_71112_a(this, i, v);
        }
    }

    @Override
    public void func_75132_a(ICrafting crafter) {
        super.func_75132_a(crafter);
        for (int i = 0; i < getters.size(); i++) crafter.func_71112_a(this, i, getters.get(i).getAsInt());
    }

    @Override
    public void func_75137_b(int id, int value) {
        if (id >= 0 && id < setters.size()) setters.get(id).accept(value);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile != null && !tile.func_145837_r() && tile.func_145831_w() != null
                && tile.func_145831_w().func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == tile
                && player.func_70092_e(tile.field_145851_c + 0.5, tile.field_145848_d + 0.5, tile.field_145849_e + 0.5) <= 64;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }
}
