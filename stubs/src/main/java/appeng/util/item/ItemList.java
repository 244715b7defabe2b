// Stand-in for AE2 ItemList: AE stacks merged by type in insertion order.
package appeng.util.item;

import appeng.api.config.FuzzyMode;
import appeng.api.storage.data.*;

import java.util.*;

@SuppressWarnings("unchecked")
public class ItemList<T extends IAEStack> implements IItemList<T> {
    private final Map<T, T> records = new LinkedHashMap<>();

    private T rec(T o) {
        T r = records.get(o);
        if (r == null) records.put(o, r = (T) ((T) o.copy()).reset());
        return r;
    }
    public void add(T o) { if (o != null) rec(o).add(o); }
    public T findPrecise(T i) { return i == null ? null : records.get(i); }
    /**
     * The fuzzy mode is ignored and only the precise match comes back, while AE2 also returns
     * stacks of the same item whose damage falls in the mode's range.
     */
    public Collection<T> findFuzzy(T input, FuzzyMode fuzzy) {
        Collection<T> out = new ArrayList<>();
        T r = findPrecise(input);
        if (r != null) out.add(r);
        return out;
    }
    public boolean isEmpty() { return !iterator().hasNext(); }
    public void addStorage(T o) { if (o != null) rec(o).incStackSize(o.getStackSize()); }
    public void addCrafting(T o) { if (o != null) rec(o).setCraftable(true); }
    public void addRequestable(T o) { if (o != null) { T r = rec(o); r.setCountRequestable(r.getCountRequestable() + o.getCountRequestable()); } }
    public T getFirstItem() { Iterator<T> i = iterator(); return i.hasNext() ? i.next() : null; }
    public int size() { return records.size(); }
    public Iterator<T> iterator() { return new MeaningfulItemIterator<>(records.values().iterator()); }
    public void resetStatus() { for (T t : records.values()) t.reset(); }
}
