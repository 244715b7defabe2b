// Stand-in for FML Loader: loaded mod ids, mod containers and the active mod.
package cpw.mods.fml.common;

import java.util.*;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    public static final Set<String> LOADED = new HashSet<>();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private ModContainer active;

    public static Loader instance() { return INSTANCE; }
    /**
     * Reads LOADED, not the mods map, unlike FML's lookup of named mods.
     */
    public static boolean isModLoaded(String modid) { return LOADED.contains(modid); }
    public ModContainer activeModContainer() { return active; }
    public void setActiveModContainer(ModContainer c) { active = c; }
    public Map<String, ModContainer> getIndexedModList() { return mods; }
    public List<ModContainer> getModList() { return new ArrayList<>(mods.values()); }
}
