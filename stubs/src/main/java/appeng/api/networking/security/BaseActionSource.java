// Stand-in for AE2 BaseActionSource: who performs a storage action.
package appeng.api.networking.security;

public class BaseActionSource {
    public boolean isMachine() { return false; }
}
