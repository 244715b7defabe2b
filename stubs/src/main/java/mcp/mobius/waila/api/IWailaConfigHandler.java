// Stand-in for WAILA API: the config handed to providers.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
