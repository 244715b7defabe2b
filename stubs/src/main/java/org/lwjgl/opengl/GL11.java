// Stand-in for LWJGL's GL11: records GL state (caps, matrices, colour, texture) instead of drawing.
package org.lwjgl.opengl;

import java.util.*;

/**
 * Keeps GL state in static fields instead of calling OpenGL, so nothing is drawn.
 */
public final class GL11 {
    public static final int GL_TRIANGLES = 4, GL_QUADS = 7, GL_ONE = 1, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771,
        GL_CULL_FACE = 2884, GL_LIGHTING = 2896, GL_DEPTH_TEST = 2929, GL_ALPHA_TEST = 3008, GL_BLEND = 3042,
        GL_TEXTURE_2D = 3553, GL_ENABLE_BIT = 8192, GL_COLOR_BUFFER_BIT = 16384, GL_ALL_ATTRIB_BITS = 1048575;

    public static final Set<Integer> enabled = new HashSet<>();
    /** Current modelview as a 3x4 affine matrix, row-major. */
    public static double[] matrix = identity();
    public static final Deque<double[]> matrixStack = new ArrayDeque<>();
    private static final Deque<Object[]> attribStack = new ArrayDeque<>();
    public static float[] color = {1, 1, 1, 1};
    public static int blendSrc = GL_ONE, blendDst = 0, texture, arraysDrawn, errors;
    public static boolean depthMask = true;

    private GL11() {}

    public static void reset() {
        enabled.clear(); matrix = identity(); matrixStack.clear(); attribStack.clear();
        color = new float[]{1, 1, 1, 1}; blendSrc = GL_ONE; blendDst = 0; texture = 0; arraysDrawn = 0; errors = 0; depthMask = true;
    }

    private static double[] identity() { return new double[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0}; }


    /** Applies the current matrix to a point. */
    public static double[] transform(double x, double y, double z) {
        double[] m = matrix;
        return new double[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private static void mul(double[] b) {
        double[] a = matrix, r = new double[12];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++)
                r[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j];
            r[i * 4 + 3] += a[i * 4 + 3];
        }
        matrix = r;
    }

    public static void glPushMatrix() { matrixStack.push(matrix.clone()); }
    /**
     * Popping an empty stack adds one to errors and keeps the matrix, where OpenGL raises a stack
     * underflow error.
     */
    public static void glPopMatrix() { if (matrixStack.isEmpty()) errors++; else matrix = matrixStack.pop(); }
    public static void glTranslated(double x, double y, double z) { mul(new double[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z}); }
    public static void glTranslatef(float x, float y, float z) { glTranslated(x, y, z); }
    public static void glScaled(double x, double y, double z) { mul(new double[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0}); }
    public static void glScalef(float x, float y, float z) { glScaled(x, y, z); }

    public static void glRotatef(float angle, float x, float y, float z) {
        double l = Math.sqrt(x * x + y * y + z * z);
        if (l == 0) return;
        double a = Math.toRadians(angle), c = Math.cos(a), s = Math.sin(a), t = 1 - c, ux = x / l, uy = y / l, uz = z / l;
        mul(new double[]{t * ux * ux + c, t * ux * uy - s * uz, t * ux * uz + s * uy, 0,
            t * ux * uy + s * uz, t * uy * uy + c, t * uy * uz - s * ux, 0,
            t * ux * uz - s * uy, t * uy * uz + s * ux, t * uz * uz + c, 0});
    }

    public static void glEnable(int cap) { enabled.add(cap); }
    public static void glDisable(int cap) { enabled.remove(cap); }
    public static void glColor3f(float r, float g, float b) { glColor4f(r, g, b, 1); }
    public static void glColor4f(float r, float g, float b, float a) { color = new float[]{r, g, b, a}; }
    public static void glBlendFunc(int src, int dst) { blendSrc = src; blendDst = dst; }
    public static void glDepthMask(boolean flag) { depthMask = flag; }
    /**
     * The target is ignored, so a single texture id stands for every target.
     */
    public static void glBindTexture(int target, int id) { texture = id; }
    /**
     * Only the vertex count is added up, while mode and first are ignored.
     */
    public static void glDrawArrays(int mode, int first, int count) { arraysDrawn += count; }

    /**
     * The mask is ignored, so each push saves the enabled caps, colour, blend factors and depth
     * mask, whatever groups OpenGL would save for that mask.
     */
    public static void glPushAttrib(int mask) {
        attribStack.push(new Object[]{new HashSet<>(enabled), color.clone(), blendSrc, blendDst, depthMask});
    }

    @SuppressWarnings("unchecked")
    public static void glPopAttrib() {
        // An empty stack adds one to errors and leaves the state as it is, where OpenGL raises a
        // stack underflow error.
        if (attribStack.isEmpty()) { errors++; return; }
        Object[] s = attribStack.pop();
        enabled.clear(); enabled.addAll((Set<Integer>) s[0]);
        color = (float[]) s[1]; blendSrc = (Integer) s[2]; blendDst = (Integer) s[3]; depthMask = (Boolean) s[4];
    }
}
