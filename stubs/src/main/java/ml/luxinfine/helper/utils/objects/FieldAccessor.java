// Stand-in for the helper library's FieldAccessor: reads one field of an object.
package ml.luxinfine.helper.utils.objects;

public interface FieldAccessor<T> { T get(Object instance); }
