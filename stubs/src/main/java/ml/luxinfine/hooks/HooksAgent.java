// Stand-in for the hooks library's java agent: finds @HooksContainer classes on the classpath and weaves their @Inject hooks.
package ml.luxinfine.hooks;

import java.io.*;
import java.lang.instrument.*;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class HooksAgent implements ClassFileTransformer, Opcodes {
    /** Registered hooks by target class internal name. */
    public static final Map<String, List<Hook>> HOOKS = new LinkedHashMap<>();
    /** Woven hooks: "target#method(desc) <- container#hook (HEAD|RETURN)". */
    public static final List<String> APPLIED = Collections.synchronizedList(new ArrayList<>());
    /** Readable vanilla names the hooks use -> the game's SRG names. */
    private static final Map<String, String> SRG = new HashMap<>();
    private static final String HC = "Lml/luxinfine/hooks/api/HooksContainer;", INJ = "Lml/luxinfine/hooks/api/Inject;";
    private static final String CTX = "ml/luxinfine/hooks/HookContext", ICTX = "Lml/luxinfine/hooks/api/IHookContext;";

    static {
        SRG.put("getRarity", "func_77613_e");
        SRG.put("getColorFromItemStack", "func_82790_a");
    }

    public static final class Hook {
        public final String owner, name, desc, methodName, methodDesc;
        public final boolean head, create;

        Hook(String owner, MethodNode m, Map<String, Object> a) {
            this.owner = owner; this.name = m.name; this.desc = m.desc;
            methodName = (String) a.get("methodName");
            methodDesc = (String) a.getOrDefault("methodDesc", "");
            head = "HEAD".equals(((String[]) a.get("target"))[1]);
            create = Boolean.TRUE.equals(a.get("createMethodIfAbsent"));
        }
    }

    public static void premain(String args, Instrumentation inst) {
        Set<String> seen = new HashSet<>();
        for (String e : System.getProperty("java.class.path", "").split(File.pathSeparator)) scan(new File(e), seen);
        inst.addTransformer(new HooksAgent());
    }

    private static void scan(File f, Set<String> seen) {
        try {
            if (!f.exists() || !seen.add(f.getCanonicalPath())) return;
            if (f.isDirectory()) {
                try (Stream<Path> s = Files.walk(f.toPath())) {
                    for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator) register(Files.readAllBytes(p));
                }
            } else if (f.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry je : Collections.list(jar.entries()))
                        if (je.getName().endsWith(".class") && !je.getName().startsWith("META-INF")) try (InputStream in = jar.getInputStream(je)) { register(new ClassReader(in).b); } catch (RuntimeException ignored) {}
                    Manifest mf = jar.getManifest();
                    String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
                    if (cp != null) for (String u : cp.trim().split("\\s+"))
                        if (!u.isEmpty()) scan(u.startsWith("file:") ? new File(new java.net.URI(u)) : new File(f.getParentFile(), u), seen);
                }
            }
        } catch (Exception e) { System.err.println("[HooksAgent] cannot scan " + f + ": " + e); }
    }

    /** Registers the hooks of a class file if it is a @HooksContainer (read with ASM, never loaded). */
    public static synchronized void register(byte[] bytes) {
        if (!new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("ml/luxinfine/hooks/api/HooksContainer")) return;
        ClassNode cn = new ClassNode();
        new ClassReader(bytes).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        Map<String, Object> container = annotation(cn.visibleAnnotations, cn.invisibleAnnotations, HC);
        if (container == null) return;
        String target = ((String) container.get("targetClass")).replace('.', '/');
        for (MethodNode m : cn.methods) {
            Map<String, Object> inj = annotation(m.visibleAnnotations, m.invisibleAnnotations, INJ);
            if (inj != null && (m.access & ACC_STATIC) != 0) HOOKS.computeIfAbsent(target, k -> new ArrayList<>()).add(new Hook(cn.name, m, inj));
        }
    }

    private static Map<String, Object> annotation(List<AnnotationNode> a, List<AnnotationNode> b, String desc) {
        for (List<AnnotationNode> l : Arrays.asList(a, b))
            if (l != null) for (AnnotationNode n : l)
                if (n.desc.equals(desc)) {
                    Map<String, Object> m = new HashMap<>();
                    if (n.values != null) for (int i = 0; i + 1 < n.values.size(); i += 2) m.put((String) n.values.get(i), n.values.get(i + 1));
                    return m;
                }
        return null;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        if (name == null || !HOOKS.containsKey(name)) return null;
        try { return weave(name, bytes); } catch (Throwable t) { t.printStackTrace(); return null; }
    }

    /** Weaves the registered hooks of class `name` (internal name) into its class file. */
    public static byte[] weave(String name, byte[] bytes) {
        ClassNode cn = new ClassNode();
        new ClassReader(bytes).accept(cn, ClassReader.EXPAND_FRAMES);
        boolean frames = (cn.version & 0xFFFF) >= V1_6;
        for (Hook h : HOOKS.getOrDefault(name, Collections.emptyList())) {
            Type[] hp = Type.getArgumentTypes(h.desc);
            boolean ctx = hp.length > 1 && hp[hp.length - 1].getDescriptor().equals(ICTX);
            Type[] mid = Arrays.copyOfRange(hp, Math.min(1, hp.length), hp.length - (ctx ? 1 : 0));
            List<MethodNode> targets = new ArrayList<>();
            for (String n : new String[]{h.methodName, SRG.get(h.methodName)}) {
                if (n == null || !targets.isEmpty()) continue;
                for (MethodNode m : cn.methods)
                    if (m.name.equals(n) && (m.access & ACC_STATIC) == 0 && (h.methodDesc.isEmpty()
                            ? Arrays.equals(Type.getArgumentTypes(m.desc), mid) : m.desc.equals(h.methodDesc))) targets.add(m);
            }
            if (targets.isEmpty() && h.create && !h.methodDesc.isEmpty()) targets.add(createSuperCall(cn, SRG.getOrDefault(h.methodName, h.methodName), h.methodDesc));
            for (MethodNode m : targets) {
                if (h.head && m.name.equals("<init>")) continue;
                if (h.head) injectHead(cn, m, h, ctx, frames);
                else for (AbstractInsnNode i : m.instructions.toArray())
                    if (i.getOpcode() >= IRETURN && i.getOpcode() <= RETURN) m.instructions.insertBefore(i, callHook(m, h, ctx, -1));
                APPLIED.add(cn.name.replace('/', '.') + "#" + m.name + m.desc + " <- " + h.owner.replace('/', '.') + "#" + h.name + (h.head ? " (HEAD)" : " (RETURN)"));
            }
        }
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cn.accept(cw);
        return cw.toByteArray();
    }

    private static MethodNode createSuperCall(ClassNode cn, String name, String desc) {
        MethodNode m = new MethodNode(ACC_PUBLIC, name, desc, null, null);
        m.instructions.add(new VarInsnNode(ALOAD, 0));
        int idx = 1;
        for (Type t : Type.getArgumentTypes(desc)) { m.instructions.add(new VarInsnNode(t.getOpcode(ILOAD), idx)); idx += t.getSize(); }
        m.instructions.add(new MethodInsnNode(INVOKESPECIAL, cn.superName, name, desc, false));
        m.instructions.add(new InsnNode(Type.getReturnType(desc).getOpcode(IRETURN)));
        m.maxLocals = idx;
        cn.methods.add(m);
        return m;
    }

    /** this, the target's arguments and, if wanted, the context in local ctxLocal (a fresh one when -1). */
    private static InsnList callHook(MethodNode m, Hook h, boolean ctx, int ctxLocal) {
        InsnList l = new InsnList();
        l.add(new VarInsnNode(ALOAD, 0));
        int idx = 1;
        for (Type t : Type.getArgumentTypes(m.desc)) { l.add(new VarInsnNode(t.getOpcode(ILOAD), idx)); idx += t.getSize(); }
        if (ctx) {
            if (ctxLocal >= 0) l.add(new VarInsnNode(ALOAD, ctxLocal));
            else { l.add(new TypeInsnNode(NEW, CTX)); l.add(new InsnNode(DUP)); l.add(new MethodInsnNode(INVOKESPECIAL, CTX, "<init>", "()V", false)); }
        }
        l.add(new MethodInsnNode(INVOKESTATIC, h.owner, h.name, h.desc, false));
        int rs = Type.getReturnType(h.desc).getSize();
        if (rs > 0) l.add(new InsnNode(rs == 2 ? POP2 : POP));
        return l;
    }

    private static void injectHead(ClassNode cn, MethodNode m, Hook h, boolean ctx, boolean frames) {
        InsnList l = new InsnList();
        int local = m.maxLocals;
        if (ctx) {
            l.add(new TypeInsnNode(NEW, CTX)); l.add(new InsnNode(DUP));
            l.add(new MethodInsnNode(INVOKESPECIAL, CTX, "<init>", "()V", false));
            l.add(new VarInsnNode(ASTORE, local));
            m.maxLocals++;
        }
        l.add(callHook(m, h, ctx, ctx ? local : -1));
        if (ctx) {
            LabelNode go = new LabelNode();
            l.add(new VarInsnNode(ALOAD, local));
            l.add(new MethodInsnNode(INVOKEVIRTUAL, CTX, "isExited", "()Z", false));
            l.add(new JumpInsnNode(IFEQ, go));
            Type r = Type.getReturnType(m.desc);
            if (r.getSort() != Type.VOID) {
                l.add(new VarInsnNode(ALOAD, local));
                l.add(new MethodInsnNode(INVOKEVIRTUAL, CTX, "getValue", "()Ljava/lang/Object;", false));
                unbox(l, r);
            }
            l.add(new InsnNode(r.getOpcode(IRETURN)));
            l.add(go);
            boolean hasFrame = false;
            for (AbstractInsnNode i = m.instructions.getFirst(); i != null && i.getOpcode() < 0; i = i.getNext()) hasFrame |= i instanceof FrameNode;
            if (frames && !hasFrame) {
                List<Object> locals = new ArrayList<>();
                locals.add(cn.name);
                for (Type t : Type.getArgumentTypes(m.desc)) locals.add(frameType(t));
                l.add(new FrameNode(F_NEW, locals.size(), locals.toArray(), 0, new Object[0]));
            }
        }
        m.instructions.insert(l);
    }

    private static Object frameType(Type t) {
        int sort = t.getSort();
        return sort >= Type.ARRAY ? t.getInternalName() : sort == Type.FLOAT ? FLOAT : sort == Type.LONG ? LONG : sort == Type.DOUBLE ? DOUBLE : INTEGER;
    }

    private static void unbox(InsnList l, Type r) {
        int sort = r.getSort();
        if (sort >= Type.ARRAY) {
            if (!r.getInternalName().equals("java/lang/Object")) l.add(new TypeInsnNode(CHECKCAST, r.getInternalName()));
            return;
        }
        String box = sort == Type.BOOLEAN ? "java/lang/Boolean" : sort == Type.CHAR ? "java/lang/Character" : "java/lang/Number";
        String call = sort == Type.BOOLEAN ? "boolean" : sort == Type.CHAR ? "char" : sort <= Type.INT ? "int" : r.getClassName();
        l.add(new TypeInsnNode(CHECKCAST, box));
        l.add(new MethodInsnNode(INVOKEVIRTUAL, box, call + "Value", "()" + (sort <= Type.INT && sort > Type.CHAR ? "I" : r.getDescriptor()), false));
    }
}
