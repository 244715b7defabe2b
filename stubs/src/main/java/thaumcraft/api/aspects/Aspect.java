// Stand-in for Thaumcraft 4 API Aspect: aspects registered by tag.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;

public class Aspect {
    public static final LinkedHashMap<String, Aspect> aspects = new LinkedHashMap<>();
    public static final Aspect AIR = new Aspect("aer", 0xffff7e);
    public static final Aspect EARTH = new Aspect("terra", 0x56c000);
    public static final Aspect FIRE = new Aspect("ignis", 0xff5a01);
    public static final Aspect WATER = new Aspect("aqua", 0x3cd4fc);
    public static final Aspect ORDER = new Aspect("ordo", 0xd5d4ec);
    public static final Aspect ENTROPY = new Aspect("perditio", 0x404040);

    final String tag;
    final int color;

    /**
     * The components are ignored and not stored, unlike Thaumcraft, which keeps them to make the
     * aspect a compound one.
     */
    public Aspect(String tag, int color, Aspect... components) {
        if (aspects.containsKey(tag)) throw new IllegalArgumentException(tag + " already registered!");
        this.tag = tag;
        this.color = color;
        aspects.put(tag, this);
    }

    public static Aspect getAspect(String tag) {
        return tag == null ? null : aspects.get(tag);
    }

    public String getTag() { return tag; }

    public String getName() { return tag.isEmpty() ? tag : Character.toUpperCase(tag.charAt(0)) + tag.substring(1).toLowerCase(); }

    public int getColor() { return color; }

    public String toString() { return tag; }
}
