// Stand-in for FML ModDiscoverer: reads every class of every java.class.path root (dirs, jars, manifest Class-Path) with ASM.
package cpw.mods.fml.common.discovery;

import java.io.*;
import java.lang.reflect.Array;
import java.util.*;
import java.util.jar.*;
import org.objectweb.asm.*;

public class ModDiscoverer {
    public final List<ModCandidate> candidates = new ArrayList<>();
    private final Set<File> seen = new HashSet<>();

    /**
     * Walks only java.class.path and parses every class of every root, while FML also searches the
     * mods folder and skips known library jars.
     */
    public ASMDataTable scan() throws IOException {
        ASMDataTable table = new ASMDataTable();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) if (!p.isEmpty()) root(new File(p), table);
        return table;
    }

    private void root(File f, ASMDataTable table) throws IOException {
        f = f.getCanonicalFile();
        if (!f.exists() || !seen.add(f)) return;
        ModCandidate c = new ModCandidate(f);
        candidates.add(c);
        if (f.isDirectory()) { dir(f, c, table); return; }
        try (JarFile jar = new JarFile(f)) {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                JarEntry je = e.nextElement();
                if (je.getName().endsWith(".class") && !je.getName().startsWith("META-INF"))
                    try (InputStream in = jar.getInputStream(je)) { parse(in, c, table); }
            }
            Manifest m = jar.getManifest();
            String cp = m == null ? null : m.getMainAttributes().getValue("Class-Path");
            if (cp != null) for (String s : cp.trim().split("\\s+"))
                if (!s.isEmpty()) root(s.startsWith("file:") ? new File(java.net.URI.create(s)) : new File(f.getParentFile(), s), table);
        }
    }

    private void dir(File d, ModCandidate c, ASMDataTable table) throws IOException {
        File[] fs = d.listFiles();
        if (fs != null) for (File f : fs) {
            if (f.isDirectory()) dir(f, c, table);
            else if (f.getName().endsWith(".class")) try (InputStream in = new FileInputStream(f)) { parse(in, c, table); }
        }
    }

    private static void parse(InputStream in, ModCandidate c, ASMDataTable table) throws IOException {
        ClassReader r;
        try { r = new ClassReader(in); } catch (RuntimeException e) { return; }
        String cls = r.getClassName().replace('/', '.');
        r.accept(new ClassVisitor(Opcodes.ASM9) {
            public AnnotationVisitor visitAnnotation(String desc, boolean vis) { return values(table, c, desc, cls, cls); }
            public FieldVisitor visitField(int a, String name, String d, String s, Object v) {
                return new FieldVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String desc, boolean vis) { return values(table, c, desc, cls, name); }
                };
            }
            public MethodVisitor visitMethod(int a, String name, String d, String s, String[] e) {
                return new MethodVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String desc, boolean vis) { return values(table, c, desc, cls, name); }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static AnnotationVisitor values(ASMDataTable table, ModCandidate c, String desc, String cls, String obj) {
        Map<String, Object> info = new LinkedHashMap<>();
        table.addASMData(c, Type.getType(desc).getClassName(), cls, obj, info);
        return new Values(info, null);
    }

    static class Values extends AnnotationVisitor {
        final Map<String, Object> map;
        final List<Object> list;

        Values(Map<String, Object> map, List<Object> list) { super(Opcodes.ASM9); this.map = map; this.list = list; }
        void put(String n, Object v) { if (list != null) list.add(v); else map.put(n, v); }
        public void visit(String n, Object v) {
            if (v.getClass().isArray()) {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < Array.getLength(v); i++) l.add(Array.get(v, i));
                v = l;
            }
            put(n, v);
        }
        /**
         * Keeps the enum constant's name as a String, where FML records an EnumHolder.
         */
        public void visitEnum(String n, String desc, String v) { put(n, v); }
        public AnnotationVisitor visitAnnotation(String n, String desc) { Map<String, Object> m = new LinkedHashMap<>(); put(n, m); return new Values(m, null); }
        public AnnotationVisitor visitArray(String n) { List<Object> l = new ArrayList<>(); put(n, l); return new Values(null, l); }
    }
}
