// Stand-in for FML EventBus: keeps @SubscribeEvent methods of registered objects, posts by parameter type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    public final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        if (listeners.containsKey(target)) return;
        List<Method> ms = new ArrayList<>();
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) ms.add(m);
        listeners.put(target, ms);
    }


    public boolean post(Event event) {
        // Calls listeners in registration order and ignores priority, which FML sorts by.
        for (Map.Entry<Object, List<Method>> e : new ArrayList<>(listeners.entrySet()))
            for (Method m : e.getValue())
                if (m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.setAccessible(true);
                        m.invoke(e.getKey(), event);
                    } catch (InvocationTargetException x) {
                        throw x.getCause() instanceof RuntimeException ? (RuntimeException) x.getCause() : new RuntimeException(x.getCause());
                    } catch (IllegalAccessException x) {
                        throw new RuntimeException(x);
                    }
                }
        // Always returns false, while FML returns whether a cancelable event was cancelled.
        return false;
    }
}
