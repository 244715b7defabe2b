// Stand-in for the helper library's IHookContext: lets a HEAD hook end the target method with a value.
package ml.luxinfine.hooks.api;

public interface IHookContext { void exit(Object value); }
