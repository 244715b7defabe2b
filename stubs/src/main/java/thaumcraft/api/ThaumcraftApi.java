// Stand-in for Thaumcraft 4 API: the swappable internal method handler.
package thaumcraft.api;

import thaumcraft.api.internal.IInternalMethodHandler;
import thaumcraft.common.lib.InternalMethodHandler;

public class ThaumcraftApi {
    public static IInternalMethodHandler internalMethods = new InternalMethodHandler();
}
