// Stand-in for AE2 IGridCacheRegistry: grid cache classes by interface.
package appeng.api.networking;

public interface IGridCacheRegistry {
    void registerGridCache(Class<? extends IGridCache> iface, Class<? extends IGridCache> implementation);
}
