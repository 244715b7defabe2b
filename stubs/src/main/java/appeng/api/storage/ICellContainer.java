// Stand-in for AE2 ICellContainer: a grid host holding cells (blinkCell defaults to nothing).
package appeng.api.storage;

import appeng.api.networking.IGridHost;

public interface ICellContainer extends IGridHost, ICellProvider {
    /**
     * AE2 leaves blinkCell abstract; this stub adds an empty default.
     */
    default void blinkCell(int slot) {}
}
