// Stand-in for the helper library's registration engine: runs @RegistrableObject / @EventListener by game state.
package ml.luxinfine.helper.registration;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.discovery.ASMDataTable.ASMData;
import ml.luxinfine.events.EventListener;
import ml.luxinfine.helper.utils.ReflectionUtils;
import net.minecraftforge.common.MinecraftForge;
import java.lang.reflect.*;
import java.util.*;

public final class Registrar {
    /** What was registered, in order: "STATE class|method|listener name". */
    public static final List<String> REGISTERED = new ArrayList<>();
    private static final Set<String> DONE = new HashSet<>();
    private Registrar() {}

    public static void run(ASMDataTable table, RegistrableObject.GameState state) throws Exception {
        Map<Object, ASMData> created = new LinkedHashMap<>();
        List<ASMData> methods = new ArrayList<>();
        for (ASMData d : sorted(table.getAll(RegistrableObject.class.getName()))) {
            Object v = d.getAnnotationInfo().get("value");
            if (!state.name().equals(v == null ? "INIT" : String.valueOf(v)) || !modsLoaded(d)) continue;
            if (!d.getClassName().equals(d.getObjectName())) methods.add(d);
            else if (DONE.add(d.getClassName())) {
                Class<?> c = Class.forName(d.getClassName());
                Object o = newInstance(c);
                for (Field f : c.getDeclaredFields())
                    if (f.isAnnotationPresent(RegistrableObject.Instance.class) && Modifier.isStatic(f.getModifiers()) && f.getType().isInstance(o))
                        ReflectionUtils.setField(f, null, o);
                created.put(o, d);
                REGISTERED.add(state + " class " + c.getName());
            }
        }
        for (Map.Entry<Object, ASMData> e : created.entrySet())
            if (e.getKey() instanceof RegistrableObject.IRegistrableObject) {
                ModContainer prev = activate(e.getValue());
                try { ((RegistrableObject.IRegistrableObject) e.getKey()).onObjectRegister(); }
                finally { Loader.instance().setActiveModContainer(prev); }
            }
        for (ASMData d : methods) {
            String name = d.getObjectName().replaceAll("\\(.*", "");
            if (!DONE.add(d.getClassName() + "#" + name)) continue;
            ModContainer prev = activate(d);
            try {
                for (Method m : Class.forName(d.getClassName()).getDeclaredMethods())
                    if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0) {
                        m.setAccessible(true);
                        m.invoke(null);
                        REGISTERED.add(state + " method " + d.getClassName() + "#" + name);
                    }
            } finally { Loader.instance().setActiveModContainer(prev); }
        }
    }

    public static void registerListeners(ASMDataTable table) throws Exception {
        for (ASMData d : sorted(table.getAll(EventListener.class.getName())))
            if (modsLoaded(d) && DONE.add("listener " + d.getClassName())) {
                MinecraftForge.EVENT_BUS.register(newInstance(Class.forName(d.getClassName())));
                REGISTERED.add("INIT listener " + d.getClassName());
            }
    }

    private static Object newInstance(Class<?> c) throws Exception {
        Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    private static List<ASMData> sorted(Set<ASMData> set) {
        List<ASMData> l = new ArrayList<>(set);
        l.sort(Comparator.comparing(ASMData::getClassName).thenComparing(ASMData::getObjectName));
        return l;
    }

    private static boolean modsLoaded(ASMData d) {
        Object req = d.getAnnotationInfo().get("requiredMods");
        Collection<?> mods = req == null ? Collections.emptyList() : req instanceof Collection ? (Collection<?>) req : Collections.singletonList(req);
        for (Object m : mods) if (!Loader.isModLoaded(String.valueOf(m))) return false;
        return true;
    }

    /** Makes the mod holding the annotated class active (GameRegistry names get its prefix); returns the previous one. */
    private static ModContainer activate(ASMData d) {
        ModContainer prev = Loader.instance().activeModContainer(), pick = null;
        if (d.getCandidate() != null)
            for (ModContainer mc : d.getCandidate().getContainedMods())
                if (pick == null || d.getClassName().startsWith(mc.getMod().getClass().getPackage().getName())) pick = mc;
        if (pick != null) Loader.instance().setActiveModContainer(pick);
        return prev;
    }
}
