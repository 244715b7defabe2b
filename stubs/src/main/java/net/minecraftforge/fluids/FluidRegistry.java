// Stand-in for Forge FluidRegistry: fluids by name, water and lava built in.
package net.minecraftforge.fluids;

import java.util.*;

public abstract class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
    public static final Fluid WATER = new Fluid("water"), LAVA = new Fluid("lava");

    static { registerFluid(WATER); registerFluid(LAVA); }

    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) return false;
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) { return FLUIDS.get(name); }
}
