// Stand-in for FML ModContainer: a loaded mod (id, name, instance).
package cpw.mods.fml.common;

public interface ModContainer {
    String getModId();
    String getName();
    Object getMod();
}
