// Stand-in for Thaumic Energistics API: records which tiles and items essentia may move through.
package thaumicenergistics.api;

import java.util.*;
import thaumcraft.api.aspects.*;

public class ThEApi {
    private static final ThEApi INSTANCE = new ThEApi();
    private final TransportPermissions permissions = new TransportPermissions();

    public static ThEApi instance() { return INSTANCE; }

    public TransportPermissions transportPermissions() { return permissions; }

    public static class TransportPermissions {
        public final Map<Class<?>, Integer> extract = new LinkedHashMap<>(), inject = new LinkedHashMap<>();
        public final List<ItemPermission> items = new ArrayList<>();

        public boolean addAspectContainerTileToBothPermissions(Class<? extends IAspectContainer> tile, int capacity) {
            return addAspectContainerTileToExtractPermissions(tile, capacity) & addAspectContainerTileToInjectPermissions(tile, capacity);
        }

        public boolean addAspectContainerTileToExtractPermissions(Class<? extends IAspectContainer> tile, int capacity) {
            return extract.putIfAbsent(tile, capacity) == null;
        }

        public boolean addAspectContainerTileToInjectPermissions(Class<? extends IAspectContainer> tile, int capacity) {
            return inject.putIfAbsent(tile, capacity) == null;
        }

        public void addEssentiaContainerItemToTransportPermissions(Class<? extends IEssentiaContainerItem> item, int capacity, int damage, boolean isJar) {
            items.add(new ItemPermission(item, capacity, damage, isJar));
        }
    }

    public static class ItemPermission {
        public final Class<?> item;
        public final int capacity, damage;
        public final boolean isJar;

        ItemPermission(Class<?> item, int capacity, int damage, boolean isJar) {
            this.item = item; this.capacity = capacity; this.damage = damage; this.isJar = isJar;
        }
    }
}
