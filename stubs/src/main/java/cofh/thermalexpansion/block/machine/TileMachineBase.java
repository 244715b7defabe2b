// Stand-in for Thermal Expansion's machine tile base: the per-level tables.
package cofh.thermalexpansion.block.machine;

import net.minecraft.tileentity.TileEntity;

public class TileMachineBase extends TileEntity {
    private static int[] AUGMENT_COUNT = {3, 4, 5, 6};
    private static int[] ENERGY_CAPACITY = {2, 3, 4, 5};
    private static int[] ENERGY_TRANSFER = {3, 6, 12, 24};
    private static int[] AUTO_TRANSFER = {8, 16, 32, 64};
    private static int[] FLUID_CAPACITY = {1, 2, 4, 8};
}
