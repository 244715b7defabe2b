// Stand-in for the helper library's ObjGroupObject: one named group of a Wavefront model as triangles.
package ml.luxinfine.helper.render;

import java.util.*;

public class ObjGroupObject {
    public final String name;
    /** Per triangle vertex: x, y, z, u, v, nx, ny, nz. */
    public final List<float[]> vertices = new ArrayList<>();

    public ObjGroupObject(String name) { this.name = name; }

    public int getVertexCount() { return vertices.size(); }
}
