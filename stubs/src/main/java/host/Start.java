// Stand-in for a game start: boots the mod with the other mods present and prints what got registered.
package host;

import codechicken.nei.api.API;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.*;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import ml.luxinfine.hooks.HooksAgent;
import net.minecraftforge.common.MinecraftForge;

public class Start {
    public static void main(String[] args) {
        Host.boot("appliedenergistics2", "Avaritia", "Thaumcraft", "thaumicenergistics", "Botania", "ThermalExpansion", "NotEnoughItems", "Waila", "MineTweaker3");
        print("registered by the helper", ml.luxinfine.helper.registration.Registrar.REGISTERED);
        print("blocks", GameRegistry.BLOCKS);
        print("items", GameRegistry.ITEMS);
        print("tile entities", GameRegistry.TILES);
        List<Object> msgs = new ArrayList<>();
        for (SimpleNetworkWrapper w : SimpleNetworkWrapper.ALL)
            for (SimpleNetworkWrapper.Registration r : w.registrations.values()) msgs.add(w.channel + " " + r);
        print("network messages", msgs);
        print("GUI handlers", NetworkRegistry.INSTANCE.guiHandlers);
        List<Object> listeners = new ArrayList<>(MinecraftForge.EVENT_BUS.listeners.keySet());
        listeners.addAll(FMLCommonHandler.instance().bus().listeners.keySet());
        print("event listeners", listeners);
        print("NEI overlays", API.overlays);
        print("NEI overlay handlers", API.overlayHandlers);
        print("WAILA body providers", ModuleRegistrar.instance().bodyProviders);
        print("WAILA NBT providers", ModuleRegistrar.instance().nbtProviders);
        // Hooks are woven as their targets load, so every target is loaded first.
        for (String target : HooksAgent.HOOKS.keySet())
            try { Class.forName(target.replace('/', '.')); } catch (ClassNotFoundException e) { System.out.println("  hook target missing: " + target); }
        print("hooks applied", HooksAgent.APPLIED);
        System.exit(0);
    }

    static void print(String title, Object what) {
        System.out.println("== " + title);
        Collection<?> c = what instanceof Map ? ((Map<?, ?>) what).entrySet() : (Collection<?>) what;
        if (c.isEmpty()) System.out.println("  (none)");
        for (Object o : c)
            System.out.println("  " + (o instanceof Map.Entry ? show(((Map.Entry<?, ?>) o).getKey()) + " -> " + show(((Map.Entry<?, ?>) o).getValue()) : show(o)));
    }

    static String show(Object o) {
        if (o instanceof Class) return ((Class<?>) o).getName();
        StringJoiner j;
        if (o instanceof Map) {
            j = new StringJoiner(", ", "{", "}");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(show(e.getKey()) + "=" + show(e.getValue()));
            return j.toString();
        }
        if (o instanceof Collection) {
            j = new StringJoiner(", ", "[", "]");
            for (Object x : (Collection<?>) o) j.add(show(x));
            return j.toString();
        }
        if (o == null || o instanceof CharSequence || o instanceof Number || o instanceof Enum || o instanceof Boolean) return String.valueOf(o);
        return o.getClass().getName();
    }
}
