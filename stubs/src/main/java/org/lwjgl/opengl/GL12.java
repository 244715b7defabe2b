// Stand-in for LWJGL's GL12: the one constant the mod names.
package org.lwjgl.opengl;

public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;

    private GL12() {}
}
