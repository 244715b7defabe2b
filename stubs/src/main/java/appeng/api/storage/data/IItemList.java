// Stand-in for AE2 IItemList: a list of AE stacks merged by type.
package appeng.api.storage.data;

import appeng.api.config.FuzzyMode;

import java.util.*;

public interface IItemList<T extends IAEStack> extends Iterable<T> {
    void add(T option);
    T findPrecise(T i);
    Collection<T> findFuzzy(T input, FuzzyMode fuzzy);
    boolean isEmpty();
    void addStorage(T option);
    void addCrafting(T option);
    void addRequestable(T option);
    T getFirstItem();
    int size();
    Iterator<T> iterator();
    void resetStatus();
}
