// Stand-in for the helper library's InstanceChecker: instanceof test against a class.
package ml.luxinfine.helper.utils.objects;

public interface InstanceChecker { boolean isInstance(Object o); }
