// Stand-in for Forge's MinecraftForgeClient: keeps the custom item renderers.
package net.minecraftforge.client;

import java.util.*;
import net.minecraft.item.*;

public class MinecraftForgeClient {
    public static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) { customItemRenderers.put(item, renderer); }

    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        // A null stack gives null here, while Forge reads the item from the stack without a null
        // check.
        IItemRenderer r = item == null ? null : customItemRenderers.get(item.func_77973_b());
        return r != null && r.handleRenderType(item, type) ? r : null;
    }
}
