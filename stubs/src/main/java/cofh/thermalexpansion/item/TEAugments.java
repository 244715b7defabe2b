// Stand-in for Thermal Expansion's augment table: types, highest levels and per-level modifiers.
package cofh.thermalexpansion.item;

public class TEAugments {
    public static String MACHINE_SPEED = "machineSpeed";
    public static String MACHINE_SECONDARY = "machineSecondary";
    public static int NUM_MACHINE_SPEED = 3;
    public static int NUM_MACHINE_SECONDARY = 3;
    public static int[] MACHINE_SPEED_PROCESS_MOD = {1, 2, 4, 8};
    public static int[] MACHINE_SPEED_ENERGY_MOD = {1, 3, 8, 20};
    public static int[] MACHINE_SECONDARY_MOD = {0, 11, 22, 33};
}
