// Stand-in for FML RenderingRegistry: render ids above vanilla's and block handlers by render id.
package cpw.mods.fml.client.registry;

import java.util.*;

public class RenderingRegistry {
    public static final Map<Integer, ISimpleBlockRenderingHandler> BLOCK_HANDLERS = new LinkedHashMap<>();
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderId() { return nextRenderId++; }
    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { BLOCK_HANDLERS.put(handler.getRenderId(), handler); }
    public static ISimpleBlockRenderingHandler getBlockHandler(int renderId) { return BLOCK_HANDLERS.get(renderId); }
}
