// Stand-in for the helper library's LazyValue: a value computed once on first get.
package ml.luxinfine.helper.utils.objects;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private T value;

    public LazyValue(Supplier<T> supplier) { this.supplier = supplier; }

    public T get() {
        if (supplier != null) { value = supplier.get(); supplier = null; }
        return value;
    }
}
