/*
 * Holds the per-side transfer mode for the six sides of an inventory tile, plus an auto-export
 * flag. Every side starts with the default mode. registerSidesSync exposes each value as an int
 * getter/setter pair so a container can sync it to the client, and the packet handler writes
 * changes through setSideMode and setAutoExport.
 */
package team.luxinfine.content.misc.sides_manager;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import javax.annotation.Nonnull;

import ml.luxinfine.helper.blocks.IRotatableTile;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

public final class InventorySidesManager {
    /**
     * Indexed by side 0–5, and entries are never null because the constructor fills them with a
     * non-null default.
     */
    private final SideMode[] sideModes = new SideMode[6];

    private final String name;
    private final @Nonnull SideMode defaultValue;
    private final Object ownTile;
    private boolean autoExport;

    private int timer;

    public <T extends TileEntity & IInventory & IRotatableTile> InventorySidesManager(T ownTile) {
        this(ownTile, "sidesManager", SideMode.ALL);
    }

    public <T extends TileEntity & IInventory & IRotatableTile> InventorySidesManager(T ownTile, String name, @Nonnull SideMode defaultMode) {
        this.ownTile = ownTile;
        this.name = name;
        this.defaultValue = defaultMode;
        Arrays.fill(sideModes, defaultMode);
    }

    /**
     * Hands syncFunction seven pairs in a fixed order: sides 0 to 5, then auto-export. Both ends
     * must register in this order for the values to line up. Modes travel as ordinals and are
     * mapped back through SideMode.ALL_MODES, and auto-export travels as 1 or 0.
     */
    public void registerSidesSync(BiConsumer<IntSupplier, IntConsumer> syncFunction) {
        for (int i = 0; i < 6; i++) {
            // A per-iteration copy, because the lambdas cannot capture the changing loop variable.
            int index = i;
            syncFunction.accept(() -> sideModes[index].ordinal(), value -> sideModes[index] = SideMode.ALL_MODES[value]);
        }
        syncFunction.accept(() -> autoExport ? 1 : 0, value -> autoExport = value == 1);
    }

    /**
     * The side must be 0–5, or the array access throws.
     */
    public void setSideMode(int side, @Nonnull SideMode mode) {
        sideModes[side] = mode;
    }

    public boolean isAutoExportEnabled() {
        return autoExport;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public InventorySidesManager setAutoExport(boolean isEnabled) {
        this.autoExport = isEnabled;
        return this;
    }

    @Nonnull
    public SideMode getSideMode(int side) {
        return sideModes[side];
    }
}
