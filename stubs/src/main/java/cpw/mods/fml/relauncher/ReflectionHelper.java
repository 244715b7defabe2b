// Stand-in for FML ReflectionHelper: private field access by one of several names.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {
    public static Field findField(Class<?> c, String... names) {
        for (String n : names) {
            try {
                Field f = c.getDeclaredField(n);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // FML throws its UnableToFindFieldException here; this stub throws a plain
        // RuntimeException.
        throw new RuntimeException("No field " + Arrays.toString(names) + " in " + c.getName());
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> c, E instance, String... names) {
        try {
            return (T) findField(c, names).get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
