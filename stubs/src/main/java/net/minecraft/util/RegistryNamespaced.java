// Stand-in for Minecraft RegistryNamespaced: objects by "domain:name" and by numeric id.
package net.minecraft.util;

import java.util.*;

public class RegistryNamespaced implements Iterable {
    private final Map<String, Object> byName = new LinkedHashMap<>();
    private final Map<Object, String> nameOf = new IdentityHashMap<>();
    private final Map<Integer, Object> byId = new HashMap<>();
    private final Map<Object, Integer> idOf = new IdentityHashMap<>();
    private int nextId;

    public RegistryNamespaced(int firstFreeId) { nextId = firstFreeId; }

    private static String ns(String n) { return n.indexOf(':') < 0 ? "minecraft:" + n : n; }

    public void func_148756_a(int id, String name, Object o) {
        if (byName.containsKey(ns(name))) throw new IllegalArgumentException("Name already registered: " + name);
        if (byId.containsKey(id)) throw new IllegalArgumentException("Id " + id + " already used for " + name);
        byName.put(ns(name), o); nameOf.put(o, ns(name)); byId.put(id, o); idOf.put(o, id);
        if (id >= nextId) nextId = id + 1;
    }

    /** Plumbing: registers under the next free id and returns the id. */
    public int register(String name, Object o) {
        while (byId.containsKey(nextId)) nextId++;
        int id = nextId;
        func_148756_a(id, name, o);
        return id;
    }

    public Object func_82594_a(String name) { return byName.get(ns(name)); }
    public String func_148750_c(Object o) { return nameOf.get(o); }
    public Object func_148754_a(int id) { return byId.get(id); }
    public int func_148757_b(Object o) { Integer i = idOf.get(o); return i == null ? -1 : i; }
    public Set func_148742_b() { return byName.keySet(); }
    public Iterator iterator() { return byName.values().iterator(); }
}
