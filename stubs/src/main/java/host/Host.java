// Stand-in for the game host: loads mods as FML does (boot) and sets up a singleplayer session.
package host;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.discovery.*;
import cpw.mods.fml.common.event.*;
import java.io.File;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.world.World;

public class Host {
    public static ASMDataTable asmData;
    public static World serverWorld, clientWorld;
    public static EntityPlayerMP serverPlayer;
    public static EntityPlayer clientPlayer;
    private static boolean booted;

    public static synchronized void boot(String... modIds) {
        if (booted) return;
        booted = true;
        List<String> order = new ArrayList<>(Arrays.asList(modIds));
        Loader.LOADED.addAll(order);
        Loader.LOADED.add("helper");
        Loader.LOADED.add("luxinfineitems");
        try {
            asmData = new ModDiscoverer().scan();
            // FML sorts mods by their declared dependencies; here the discovered mods are taken in
            // boot-argument order instead, with helper first and luxinfineitems last.
            Map<String, ASMDataTable.ASMData> found = new TreeMap<>(Comparator.comparingInt((String id) -> id.equals("helper") ? -1 : id.equals("luxinfineitems") ? Integer.MAX_VALUE : order.contains(id) ? order.indexOf(id) : order.size()).thenComparing(id -> id));
            for (ASMDataTable.ASMData a : asmData.getAll(Mod.class.getName())) found.putIfAbsent((String) a.getAnnotationInfo().get("modid"), a);
            Map<String, ModContainer> mods = Loader.instance().getIndexedModList();
            for (Map.Entry<String, ASMDataTable.ASMData> e : found.entrySet()) {
                if (!Loader.isModLoaded(e.getKey())) continue;
                Class<?> c = Class.forName(e.getValue().getClassName(), true, Host.class.getClassLoader());
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                ModContainer mc = new FMLModContainer(e.getKey(), c.getAnnotation(Mod.class).name(), k.newInstance());
                mods.put(e.getKey(), mc);
                e.getValue().getCandidate().getContainedMods().add(mc);
            }
            for (ModContainer mc : mods.values())
                for (Field f : mc.getMod().getClass().getDeclaredFields()) {
                    Mod.Instance in = f.getAnnotation(Mod.Instance.class);
                    if (in == null) continue;
                    ModContainer target = in.value().isEmpty() ? mc : mods.get(in.value());
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : mc.getMod(), target == null ? null : target.getMod());
                }
            File config = new File("config");
            config.mkdirs();
            fire(new FMLPreInitializationEvent(asmData, config));
            fire(new FMLInitializationEvent());
            for (ModContainer mc : mods.values()) fire(mc, new FMLInterModComms.IMCEvent(mc.getModId()));
            fire(new FMLPostInitializationEvent());
        } catch (Exception e) {
            throw new RuntimeException("Boot failed", e);
        }
    }

    /** A fresh singleplayer session: linked server/client worlds and players, set on the Minecraft client. */
    public static void newSession() {
        serverWorld = new World(false);
        clientWorld = new World(true);
        serverWorld.clientWorld = clientWorld;
        serverPlayer = new EntityPlayerMP(serverWorld, "Player");
        clientPlayer = new EntityPlayer(clientWorld, "Player");
        serverPlayer.clientPlayer = clientPlayer;
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = clientWorld;
        mc.field_71439_g = clientPlayer;
        mc.field_71462_r = null;
    }

    private static void fire(Object event) throws Exception {
        for (ModContainer mc : Loader.instance().getModList()) fire(mc, event);
    }

    private static void fire(ModContainer mc, Object event) throws Exception {
        Loader.instance().setActiveModContainer(mc);
        try {
            for (Method m : mc.getMod().getClass().getDeclaredMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    m.setAccessible(true);
                    m.invoke(mc.getMod(), event);
                }
        } catch (InvocationTargetException e) {
            throw new RuntimeException(mc.getModId() + " failed on " + event.getClass().getSimpleName(), e.getCause());
        } finally {
            Loader.instance().setActiveModContainer(null);
        }
    }
}
