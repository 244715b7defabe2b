// Stand-in for FML FMLModContainer: the container Host makes for each constructed @Mod class.
package cpw.mods.fml.common;

public class FMLModContainer implements ModContainer {
    private final String id, name;
    private final Object mod;

    public FMLModContainer(String id, String name, Object mod) { this.id = id; this.name = name; this.mod = mod; }
    public String getModId() { return id; }
    public String getName() { return name; }
    public Object getMod() { return mod; }
    public String toString() { return id; }
}
