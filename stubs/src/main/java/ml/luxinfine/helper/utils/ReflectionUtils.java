// Stand-in for the helper library's ReflectionUtils: field accessors, instance checks, writes to (static final) fields.
package ml.luxinfine.helper.utils;

import ml.luxinfine.helper.utils.objects.*;
import java.lang.reflect.*;

public final class ReflectionUtils {
    private static Object unsafe;
    private ReflectionUtils() {}

    public static InstanceChecker getInstanceChecker(Class<?> cls) { return cls::isInstance; }

    @SuppressWarnings("unchecked")
    public static <T> FieldAccessor<T> generateFieldAccessor(Class<?> cls, String name) {
        Field f = findField(cls, name);
        return o -> {
            try { return (T) f.get(o); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
        };
    }

    public static void setFieldValue(Class<?> cls, Object instance, String name, Object value) { setField(findField(cls, name), instance, value); }

    public static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f; } catch (NoSuchFieldException ignored) {}
        throw new IllegalArgumentException("No field " + name + " in " + cls.getName());
    }

    /** Sets any field, final ones included (static finals through sun.misc.Unsafe: works on JDK 17). */
    public static void setField(Field f, Object instance, Object value) {
        try {
            if (!Modifier.isFinal(f.getModifiers())) { f.set(instance, value); return; }
            if (unsafe == null) { Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe"); u.setAccessible(true); unsafe = u.get(null); }
            Class<?> uc = unsafe.getClass();
            boolean st = Modifier.isStatic(f.getModifiers());
            Object base = st ? uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f) : instance;
            long off = (Long) uc.getMethod(st ? "staticFieldOffset" : "objectFieldOffset", Field.class).invoke(unsafe, f);
            Class<?> t = f.getType();
            if (!t.isPrimitive()) uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, off, value);
            else {
                String n = Character.toUpperCase(t.getName().charAt(0)) + t.getName().substring(1);
                uc.getMethod("put" + n + "Volatile", Object.class, long.class, t).invoke(unsafe, base, off, value);
            }
        } catch (ReflectiveOperationException e) { throw new RuntimeException("Cannot set " + f, e); }
    }
}
