// Stand-in for Minecraft Material: block materials.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151573_f = new Material("iron");
    public static final Material field_151592_s = new Material("glass");

    private final String name;
    /**
     * Takes a name; Minecraft's Material takes a MapColor.
     */
    protected Material(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
