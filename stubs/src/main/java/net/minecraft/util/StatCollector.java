// Stand-in for Minecraft StatCollector: en_US.lang texts read from the classpath.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StatCollector {
    private static Map<String, String> texts;

    private static synchronized Map<String, String> texts() {
        if (texts != null) return texts;
        texts = new HashMap<>();
        try {
            ClassLoader cl = StatCollector.class.getClassLoader();
            Enumeration<URL> roots = cl.getResources("assets");
            while (roots.hasMoreElements()) {
                URL u = roots.nextElement();
                if ("file".equals(u.getProtocol())) {
                    File[] domains = new File(u.toURI()).listFiles();
                    if (domains != null) for (File d : domains) {
                        File f = new File(d, "lang/en_US.lang");
                        if (f.isFile()) load(f.toURI().toURL().openStream());
                    }
                } else if ("jar".equals(u.getProtocol())) {
                    JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        JarEntry e = en.nextElement();
                        if (e.getName().matches("assets/[^/]+/lang/en_US\\.lang")) load(jar.getInputStream(e));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not read lang files", e);
        }
        return texts;
    }

    private static void load(InputStream in) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                int eq = line.indexOf('=');
                // Minecraft also rewrites numeric placeholders such as %d and %f to %s when
                // loading; this stub keeps them, so a string argument for %d yields a format error
                // here.
                if (!line.startsWith("#") && eq > 0) texts.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_74838_a(String key) {
        String v = texts().get(key);
        return v == null ? key : v;
    }

    public static String func_74837_a(String key, Object... args) {
        String v = func_74838_a(key);
        try {
            return String.format(v, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + v;
        }
    }

}
