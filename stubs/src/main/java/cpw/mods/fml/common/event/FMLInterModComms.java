// Stand-in for FML FMLInterModComms: queued string messages, handed to each mod in its IMC phase.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.*;
import java.util.*;

public class FMLInterModComms {
    public static final List<IMCMessage> MESSAGES = new ArrayList<>();

    public static boolean sendMessage(String modId, String key, String value) {
        ModContainer a = Loader.instance().activeModContainer();
        MESSAGES.add(new IMCMessage(a == null ? "?" : a.getModId(), modId, key, value));
        return Loader.isModLoaded(modId);
    }

    public static class IMCMessage {
        public final String key, target;
        private final String sender, value;

        IMCMessage(String sender, String target, String key, String value) { this.sender = sender; this.target = target; this.key = key; this.value = value; }
        public String getStringValue() { return value; }
    }

    public static class IMCEvent {
        private final String modId;

        public IMCEvent(String modId) { this.modId = modId; }
        /**
         * Leaves the messages queued, so each call returns them again, while FML removes a mod's
         * messages as it hands them over.
         */
        public List<IMCMessage> getMessages() {
            List<IMCMessage> r = new ArrayList<>();
            for (IMCMessage m : MESSAGES) if (m.target.equals(modId)) r.add(m);
            return r;
        }
    }
}
