// Stand-in for WAILA's mod class: runs the "register" callbacks sent by IMC with the registrar.
package mcp.mobius.waila;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInterModComms;
import java.lang.reflect.Method;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

@Mod(modid = "Waila", name = "Waila")
public class Waila {
    @Mod.EventHandler
    public void processIMC(FMLInterModComms.IMCEvent event) throws ReflectiveOperationException {
        for (FMLInterModComms.IMCMessage msg : event.getMessages()) {
            if (!msg.key.equals("register")) continue;
            String path = msg.getStringValue();
            int dot = path.lastIndexOf('.');
            Method m = Class.forName(path.substring(0, dot)).getDeclaredMethod(path.substring(dot + 1), IWailaRegistrar.class);
            m.invoke(null, ModuleRegistrar.instance());
        }
    }
}
