// Stand-in for AE2 Upgrades: upgrade card types and the machines that take them.
package appeng.api.config;

import java.util.*;

import net.minecraft.item.ItemStack;

public enum Upgrades {
    CAPACITY, REDSTONE, CRAFTING, FUZZY, SPEED, INVERTER;

    private final Map<ItemStack, Integer> supportedMax = new HashMap<>();

    public void registerItem(ItemStack item, int maxSupported) { if (item != null) supportedMax.put(item, maxSupported); }
    public Map<ItemStack, Integer> getSupported() { return supportedMax; }
}
