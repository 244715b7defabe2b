// Stand-in for FML RegistryDelegate: a registered object and its registry name.
package cpw.mods.fml.common.registry;

public interface RegistryDelegate<T> {
    T get();
    String name();
    Class<T> type();
}
