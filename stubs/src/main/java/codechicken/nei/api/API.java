// Stand-in for NEI API: records hidden items and GUI overlay (handlers) by GUI class and recipe type.
package codechicken.nei.api;

import java.util.*;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public class API {
    public static final List<ItemStack> hiddenItems = new ArrayList<>();
    public static final Map<Class<?>, Set<String>> overlays = new LinkedHashMap<>();
    public static final Map<Class<?>, Map<String, IOverlayHandler>> overlayHandlers = new LinkedHashMap<>();

    public static void hideItem(ItemStack item) { hiddenItems.add(item); }

    public static void registerGuiOverlay(Class<? extends GuiContainer> gui, String ident) {
        overlays.computeIfAbsent(gui, k -> new LinkedHashSet<>()).add(ident);
    }

    public static void registerGuiOverlayHandler(Class<? extends GuiContainer> gui, IOverlayHandler handler, String ident) {
        overlayHandlers.computeIfAbsent(gui, k -> new LinkedHashMap<>()).put(ident, handler);
    }
}
