/*
 * Container for the encoder screen that lays out 81 ghost input slots (container indices 0–80), 9
 * ghost output slots (81–89), 2 real pattern slots and then the player's inventory. Clicking a
 * ghost slot stores a copy of the cursor stack in the tile and never takes the item from the
 * player. Three tile flags are synced to the client: extra slots, substitution and machine recipe
 * mode. A change to the first rebuilds the open screen, and a change to the last moves the hidden
 * output slots on or off screen. Clicks are refused in locked cells unless the extra slots are
 * enabled.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import appeng.api.networking.IGridNode;

import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.containers.slots.InputSlot;
import ml.luxinfine.helper.utils.ItemUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerExtendedPatternsEncoder extends ContainerBase<TileExtendedPatternsEncoder> {

    public ContainerExtendedPatternsEncoder(EntityPlayer player, TileExtendedPatternsEncoder tile) {
        super(tile);
        // The inventory index is y * 9 + x on an 18-pixel grid, so row 3, column 3 is index 30 and
        // is drawn at (65, 62).
        for(int y = 0; y < 9; y++) {
            for(int x = 0; x < 9; x++) {
                func_75146_a(new VirtualSlot(tile.inputMatrix, y * 9 + x, 11 + x * 18, 8 + y * 18));
            }
        }

        for(int y = 0; y < 9; y++) {
            // In crafting mode only the middle output (index 4) is placed at x 196. The others are
            // parked at Integer.MIN_VALUE so they are off screen and cannot be clicked, and the
            // machine mode sync handler below swaps them back.
            func_75146_a(new VirtualSlot(tile.outputSlots, y, y == 4 || tile.machineRecipeMode ? 196 : Integer.MIN_VALUE, 8 + y * 18));
        }

        func_75146_a(new InputSlot(tile.patternSlots, 0, 216, 108));
        func_75146_a(new InputSlot(tile.patternSlots, 1, 216, 152));

        addPlayerSlots(player, 39, 174);

        // On the client, a change in the extra slots flag re-runs the current screen's init, so
        // the GUI rebuilds its recipe button with the matching "extreme" or "crafting" id.
        addToSync(() -> tile.extraSlotsEnabled ? 1 : 0, value -> {
            if(tile.extraSlotsEnabled != (value == 1)) {
                tile.extraSlotsEnabled = !tile.extraSlotsEnabled;
                Minecraft.func_71410_x().field_71462_r.func_73866_w_();
            }
        });

        addToSync(() -> tile.substituteEnabled ? 1 : 0, value -> tile.substituteEnabled = value == 1);

        // Each toggle flips every output except index 4 between x 196 and Integer.MIN_VALUE, which
        // keeps the layout set up in the constructor in step with the flag.
        addToSync(() -> tile.machineRecipeMode ? 1 : 0, value -> {
            if(tile.machineRecipeMode != (value == 1)) {
                tile.machineRecipeMode = !tile.machineRecipeMode;
                for(int i = 0; i < 9; i++) {
                    if (i == 4) continue;
                    Slot outputSlot = func_75147_a(tile.outputSlots, i);
                    if (outputSlot != null) {
                        if (outputSlot.field_75223_e == Integer.MIN_VALUE) {
                            outputSlot.field_75223_e = 196;
                        } else {
                            outputSlot.field_75223_e = Integer.MIN_VALUE;
                        }
                    }
                }
            }
        });
    }

    /**
     * Проверяет принадлежит ли слот конфигурируемой части выходов
     * @param slot номер объекта Slot из контейнера
     * @return принадлежит ли слот ограниченной части выходов
     */
    static boolean isExtraOutputSlot(int slot) {
        // Outputs 0–2 and 6–8 are extra, which leaves 3–5 as the middle group that is always
        // usable.
        return slot < 3 || slot > 5;
    }

    /**
     * Проверяет принадлежит ли слот конфигурируемой части ввода (рецепт)
     * @param slot номер объекта стандартного инвентаря для хранения
     * @return принадлежит ли слот ограниченной части ввода
     */
    static boolean isExtraInputSlot(int slot) {
        // Every input outside the central 3x3 block (rows 3–5, columns 3–5, so indices 30–32,
        // 39–41 and 48–50) counts as extra. For example, 40 is the centre cell and is never extra.
        return slot != 30 && slot != 31 && slot != 32 && slot != 39 && slot != 40 && slot != 41 && slot != 48 && slot != 49 && slot != 50;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // The screen also stays open only while the tile's grid node exists and is active, so
        // losing the network closes it.
        if(!super.func_75145_c(player)) return false;
        IGridNode node = getTileEntity().getActionableNode();
        return node != null && node.isActive();
    }

    //перетаскивание разрешено только в слоты инвентаря игрока
    public boolean func_94531_b(Slot slot) {
        // Drag-splitting a stack can only target the player's inventory, never the ghost slots.
        return slot.field_75224_c instanceof InventoryPlayer;
    }

    @Override
    public ItemStack func_75144_a(int slotIndex, int mouseButton, int modifier, EntityPlayer player) {
        // Indices outside the slot list, such as clicks outside the window, and all non-ghost
        // slots keep the default click handling.
        if(slotIndex < 0 || slotIndex >= this.field_75151_b.size()) return super.func_75144_a(slotIndex, mouseButton, modifier, player);
        Slot slot = func_75139_a(slotIndex);
        if(!(slot instanceof VirtualSlot)) return super.func_75144_a(slotIndex, mouseButton, modifier, player);

        TileExtendedPatternsEncoder encoder = getTileEntity();
        boolean input = slot.field_75224_c == encoder.inputMatrix;
        ItemStack cursor = player.field_71071_by.func_70445_o();
        // Outputs cannot be edited in crafting mode. Returning the cursor unchanged leaves the
        // player's stack untouched.
        if(!encoder.machineRecipeMode && !input) return cursor;
        if(!encoder.extraSlotsEnabled && (input ? isExtraInputSlot(slot.getSlotIndex()) : isExtraOutputSlot(slot.getSlotIndex()))) return cursor;

        // An empty cursor clears the ghost slot. In every branch the cursor stack itself is
        // returned and is not consumed.
        if (cursor == null)
            slot.func_75215_d(null);
        else {
            // In machine mode, clicking with the same item adds the cursor's count. For example,
            // 100 + 64 = 164 is cut to 127 while the extra slots are off.
            if(encoder.machineRecipeMode && ItemUtils.isItemEqual(slot.func_75211_c(), cursor)) {
                slot.func_75211_c().field_77994_a += cursor.field_77994_a;
                if(!encoder.extraSlotsEnabled && slot.func_75211_c().field_77994_a > 127) {
                    slot.func_75211_c().field_77994_a = 127;
                }
                slot.func_75218_e();
            } else {
                // Machine mode stores a full copy of the cursor stack, and crafting mode stores
                // ItemUtils.copy(cursor, 1).
                slot.func_75215_d(encoder.machineRecipeMode ? cursor.func_77946_l() : ItemUtils.copy(cursor, 1));
            }
        }

        return cursor;
    }

    /**
     * A player can never take items from a ghost slot, so the click override above is the only way
     * its contents change.
     */
    private static class VirtualSlot extends Slot {
        public VirtualSlot(IInventory inv, int id, int x, int y) {
            super(inv, id, x, y);
        }

        @Override
        public boolean func_82869_a(EntityPlayer player) {
            return false;
        }
    }

    //shift-клик отключён
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        return null;
    }

}
