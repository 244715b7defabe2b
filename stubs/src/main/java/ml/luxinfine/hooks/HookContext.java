// Stand-in for the hooks library's context object: one per hook call, read by the woven code.
package ml.luxinfine.hooks;

import ml.luxinfine.hooks.api.IHookContext;

public final class HookContext implements IHookContext {
    private boolean exited;
    private Object value;

    @Override public void exit(Object value) { this.exited = true; this.value = value; }
    public boolean isExited() { return exited; }
    public Object getValue() { return value; }
}
