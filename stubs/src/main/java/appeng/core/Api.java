// Stand-in for AE2 Api: the API root with AE's registries, its own items and bus placement.
package appeng.core;

import appeng.api.IAppEngApi;
import appeng.api.definitions.*;
import appeng.api.features.IRegistryContainer;
import appeng.api.networking.*;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.parts.*;
import appeng.api.storage.*;
import appeng.api.storage.data.IAEItemStack;
import appeng.items.materials.ItemMultiMaterial;
import appeng.items.misc.ItemEncodedPattern;
import appeng.items.storage.ItemBasicStorageCell;
import appeng.me.GridNode;
import appeng.me.cache.GridStorageCache;
import appeng.tile.networking.TileCableBus;
import appeng.util.item.AEItemStack;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.world.World;

public final class Api implements IAppEngApi, IRegistryContainer, ICellRegistry, IGridCacheRegistry, IStorageHelper, IPartHelper, IDefinitions, IMaterials, IItems {
    public static final Api INSTANCE = new Api();
    public static final Item MATERIAL = reg("item.ItemMultiMaterial", new ItemMultiMaterial());
    public static final Item ENCODED_PATTERN = reg("item.ItemEncodedPattern", new ItemEncodedPattern());
    public static final Item CELL_1K = reg("item.ItemBasicStorageCell.1k", new ItemBasicStorageCell());
    /** What setItemBusRenderer was given, for the host to show. */
    public static final List<IPartItem> BUS_RENDERED = new ArrayList<>();
    public final List<ICellHandler> handlers = new ArrayList<>();
    private final Map<Class<? extends IGridCache>, Class<? extends IGridCache>> caches = new LinkedHashMap<>();

    private Api() { caches.put(IStorageGrid.class, GridStorageCache.class); }

    private static Item reg(String name, Item item) {
        Item.register("appliedenergistics2:" + name, item.func_77655_b("appliedenergistics2." + name.substring(5)));
        if (item instanceof ItemBasicStorageCell) INSTANCE.addCellHandler((ICellHandler) item);
        return item;
    }

    private static IItemDefinition def(Item item, int meta) {
        return new IItemDefinition() {
            public Optional<ItemStack> maybeStack(int n) { return Optional.of(new ItemStack(item, n, meta)); }
            public boolean isSameAs(ItemStack is) { return is != null && is.func_77973_b() == item && is.func_77960_j() == meta; }
        };
    }

    public IRegistryContainer registries() { return this; }
    public IStorageHelper storage() { return this; }
    public IPartHelper partHelper() { return this; }
    public IDefinitions definitions() { return this; }
    public IGridNode createGridNode(IGridBlock block) { return new GridNode(block); }
    public IGridConnection createGridConnection(IGridNode a, IGridNode b) { return GridNode.connect((GridNode) a, (GridNode) b); }

    public ICellRegistry cell() { return this; }
    public IGridCacheRegistry gridCache() { return this; }
    public IMaterials materials() { return this; }
    public IItems items() { return this; }
    public IItemDefinition blankPattern() { return def(MATERIAL, ItemMultiMaterial.BLANK_PATTERN); }
    public IItemDefinition cardSpeed() { return def(MATERIAL, ItemMultiMaterial.CARD_SPEED); }
    public IItemDefinition cardRedstone() { return def(MATERIAL, ItemMultiMaterial.CARD_REDSTONE); }
    public IItemDefinition encodedPattern() { return def(ENCODED_PATTERN, 0); }
    public IItemDefinition cell1k() { return def(CELL_1K, 0); }

    public void addCellHandler(ICellHandler h) { if (h != null && !handlers.contains(h)) handlers.add(h); }
    public ICellHandler getHandler(ItemStack is) {
        if (is != null) for (ICellHandler h : handlers) if (h.isCell(is)) return h;
        return null;
    }
    public boolean isCellHandled(ItemStack is) { return getHandler(is) != null; }
    public IMEInventoryHandler getCellInventory(ItemStack is, ISaveProvider host, StorageChannel chan) {
        ICellHandler h = getHandler(is);
        return h == null ? null : h.getCellInventory(is, host, chan);
    }

    public void registerGridCache(Class<? extends IGridCache> iface, Class<? extends IGridCache> impl) {
        if (!iface.isAssignableFrom(impl)) throw new IllegalArgumentException(impl + " does not implement " + iface);
        caches.put(iface, impl);
    }
    public Map<Class<? extends IGridCache>, Class<? extends IGridCache>> cacheClasses() { return caches; }

    public IAEItemStack createItemStack(ItemStack is) { return AEItemStack.create(is); }

    /**
     * Only records the item in BUS_RENDERED in this stub; AE2 registers its bus item renderer for
     * it.
     */
    public void setItemBusRenderer(IPartItem i) { if (!BUS_RENDERED.contains(i)) BUS_RENDERED.add(i); }
    public boolean placeBus(ItemStack is, int x, int y, int z, int side, EntityPlayer player, World w) { return TileCableBus.placeBus(is, x, y, z, side, player, w); }
}
