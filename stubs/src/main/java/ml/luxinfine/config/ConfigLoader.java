// Stand-in for the helper library's config loader: reads/writes a Forge-like config/<name>.cfg for a @Config class.
package ml.luxinfine.config;

import ml.luxinfine.config.api.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public final class ConfigLoader {
    private ConfigLoader() {}

    public static File load(Class<?> cls, File dir) throws Exception {
        File file = new File(dir, cls.getAnnotation(Config.class).value() + ".cfg");
        Map<String, String> read = new HashMap<>();
        if (file.isFile()) {
            String cat = "general";
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String l = raw.trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                if (l.endsWith("{")) cat = l.substring(0, l.length() - 1).trim();
                else if (l.equals("}")) cat = "general";
                else if (l.length() > 2 && l.charAt(1) == ':' && l.indexOf('=') > 0)
                    read.put(cat + "." + l.substring(2, l.indexOf('=')).trim(), l.substring(l.indexOf('=') + 1).trim());
            }
        }
        Map<String, Class<?>> cats = new LinkedHashMap<>();
        cats.put("general", cls);
        for (Class<?> c : cls.getDeclaredClasses())
            if (c.isAnnotationPresent(ConfigCategory.class)) cats.put(c.getAnnotation(ConfigCategory.class).value(), c);
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Class<?>> e : cats.entrySet()) {
            StringBuilder body = new StringBuilder();
            for (Field f : e.getValue().getDeclaredFields()) {
                ConfigValue cv = f.getAnnotation(ConfigValue.class);
                if (cv == null || !Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                String s = read.get(e.getKey() + "." + f.getName());
                try {
                    if (t == int.class) {
                        int v = s == null ? f.getInt(null) : Integer.parseInt(s);
                        f.setInt(null, (int) Math.max(cv.min(), Math.min(cv.max(), v)));
                    } else if (t == double.class) {
                        double v = s == null ? f.getDouble(null) : Double.parseDouble(s);
                        f.setDouble(null, Math.max(cv.min(), Math.min(cv.max(), v)));
                    } else if (t == boolean.class) {
                        if (s != null) f.setBoolean(null, Boolean.parseBoolean(s));
                    } else if (t == String.class) {
                        if (s != null) f.set(null, s);
                    } else continue;
                } catch (NumberFormatException bad) { /* keep the default */ }
                char type = t == int.class ? 'I' : t == double.class ? 'D' : t == boolean.class ? 'B' : 'S';
                if (!cv.value().isEmpty()) body.append("    # ").append(cv.value()).append('\n');
                body.append("    ").append(type).append(':').append(f.getName()).append('=').append(f.get(null)).append("\n");
            }
            if (body.length() > 0) out.append('\n').append(e.getKey()).append(" {\n").append(body).append("}\n");
        }
        dir.mkdirs();
        Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
