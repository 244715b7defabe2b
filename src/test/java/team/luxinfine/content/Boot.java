package team.luxinfine.content;

import host.Host;

/**
 * Test helper: boots the mod as the start does, with every other mod loaded, and opens a fresh
 * singleplayer session.
 */
public final class Boot {
    /**
     * Tests copy this list and drop names from it to boot without a mod.
     */
    public static final String[] ALL_MODS = {"appliedenergistics2", "Avaritia", "Thaumcraft", "thaumicenergistics", "Botania", "ThermalExpansion", "NotEnoughItems", "Waila", "MineTweaker3"};

    private Boot() {}

    /**
     * Each call boots again, so callers start from a new world.
     */
    public static void all() {
        Host.boot(ALL_MODS);
        Host.newSession();
    }
}
