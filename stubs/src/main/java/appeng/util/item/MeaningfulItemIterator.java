// Stand-in for AE2 MeaningfulItemIterator: skips stacks that are not meaningful.
package appeng.util.item;

import appeng.api.storage.data.IAEStack;

import java.util.*;

public class MeaningfulItemIterator<T extends IAEStack> implements Iterator<T> {
    private final Iterator<T> parent;
    private T next;

    public MeaningfulItemIterator(Iterator<T> parent) { this.parent = parent; }

    public boolean hasNext() {
        while (next == null && parent.hasNext()) {
            T t = parent.next();
            if (t.isMeaningful()) next = t;
        }
        return next != null;
    }
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        T t = next;
        next = null;
        return t;
    }
    public void remove() { parent.remove(); }
}
