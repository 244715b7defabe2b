// Stand-in for FML ModCandidate: one classpath root and the @Mod classes constructed from it.
package cpw.mods.fml.common.discovery;

import cpw.mods.fml.common.ModContainer;
import java.io.File;
import java.util.*;

public class ModCandidate {
    public final File root;
    private final List<ModContainer> mods = new ArrayList<>();

    public ModCandidate(File root) { this.root = root; }
    public List<ModContainer> getContainedMods() { return mods; }
}
