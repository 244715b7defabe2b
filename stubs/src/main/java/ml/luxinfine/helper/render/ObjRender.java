// Stand-in for the helper library's ObjRender: parses a Wavefront .obj from the classpath into triangle groups.
package ml.luxinfine.helper.render;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ObjRender {
    public final ObjGroupObject[] groupObjects;

    private ObjRender(ObjGroupObject[] groups) { this.groupObjects = groups; }

    public static ObjRender readFrom(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = ObjRender.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalArgumentException("Model not found: " + path);
        List<float[]> v = new ArrayList<>(), vt = new ArrayList<>(), vn = new ArrayList<>();
        List<ObjGroupObject> groups = new ArrayList<>();
        ObjGroupObject cur = null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] p = line.trim().split("\\s+");
                switch (p[0]) {
                    case "v": v.add(floats(p)); break;
                    case "vt": vt.add(floats(p)); break;
                    case "vn": vn.add(floats(p)); break;
                    case "g": case "o": groups.add(cur = new ObjGroupObject(p.length > 1 ? p[1] : "")); break;
                    case "f":
                        if (cur == null) groups.add(cur = new ObjGroupObject("default"));
                        for (int i = 2; i + 1 < p.length; i++) {
                            cur.vertices.add(vertex(p[1], v, vt, vn));
                            cur.vertices.add(vertex(p[i], v, vt, vn));
                            cur.vertices.add(vertex(p[i + 1], v, vt, vn));
                        }
                        break;
                    default:
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return new ObjRender(groups.toArray(new ObjGroupObject[0]));
    }

    private static float[] floats(String[] p) {
        float[] f = new float[3];
        for (int i = 1; i < p.length && i <= 3; i++) f[i - 1] = Float.parseFloat(p[i]);
        return f;
    }

    private static float[] vertex(String ref, List<float[]> v, List<float[]> vt, List<float[]> vn) {
        String[] idx = ref.split("/");
        float[] out = new float[8];
        System.arraycopy(get(v, idx[0]), 0, out, 0, 3);
        if (idx.length > 1 && !idx[1].isEmpty()) System.arraycopy(get(vt, idx[1]), 0, out, 3, 2);
        if (idx.length > 2 && !idx[2].isEmpty()) System.arraycopy(get(vn, idx[2]), 0, out, 5, 3);
        return out;
    }

    private static float[] get(List<float[]> list, String index) {
        int i = Integer.parseInt(index);
        return list.get(i < 0 ? list.size() + i : i - 1);
    }
}
