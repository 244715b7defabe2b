/*
 * Boots every mod and scans every class and method of the mod marked with RegistrableObject. It
 * checks that each one shows up exactly once in the registrar's record. It also checks that the
 * network channel's discriminators are unique and that the mod's GUI handler is a
 * ContainerManager.
 */
package team.luxinfine.content;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import host.Host;
import java.util.HashSet;
import java.util.Set;
import ml.luxinfine.helper.registration.RegistrableObject;
import ml.luxinfine.helper.registration.Registrar;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void everyRegistrableObjectOfTheModIsRegisteredOnceWithAllModsLoaded() {
        Boot.all();
        int checked = 0;
        for (ASMDataTable.ASMData data : Host.asmData.getAll(RegistrableObject.class.getName())) {
            if (!data.getClassName().startsWith("team.luxinfine.")) continue;
            // A mark on a class has the class name as its object name. Anything else is taken as a
            // method mark.
            String what = data.getObjectName().equals(data.getClassName()) ? "class " + data.getClassName() : "method " + data.getClassName() + "#" + data.getObjectName();
            assertEquals(1, Registrar.REGISTERED.stream().filter(r -> r.endsWith(" " + what)).count(), what);
            checked++;
        }
        // This keeps the loop from passing with nothing scanned.
        assertTrue(checked > 20);
        Set<Integer> ids = new HashSet<>();
        for (SimpleNetworkWrapper.Registration r : LuxinfineContentsMod.NETWORK.registrations.values())
            assertTrue(ids.add(r.discriminator), "discriminator used twice: " + r.discriminator);
        // Five distinct discriminators are expected, with no duplicates.
        assertEquals(5, ids.size());
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(LuxinfineContentsMod.instance) instanceof ContainerManager);
    }
}
