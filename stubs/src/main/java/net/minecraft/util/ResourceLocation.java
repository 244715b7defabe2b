// Stand-in for Minecraft ResourceLocation: domain + path.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        this.path = path;
    }

    public ResourceLocation(String s) {
        this(s.indexOf(':') > 0 ? s.substring(0, s.indexOf(':')) : "minecraft", s.indexOf(':') >= 0 ? s.substring(s.indexOf(':') + 1) : s);
    }

    public String func_110624_b() { return domain; }
    public String func_110623_a() { return path; }
    @Override public String toString() { return domain + ':' + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return 31 * domain.hashCode() + path.hashCode(); }
}
