// Stand-in for the helper library's InjectTarget: where a hook runs in its target method.
package ml.luxinfine.hooks.api;

public enum InjectTarget { HEAD, RETURN }
