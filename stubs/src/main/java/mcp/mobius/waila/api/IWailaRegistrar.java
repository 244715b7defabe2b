// Stand-in for WAILA API: where providers are registered by block or tile class.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider provider, Class block);
    void registerNBTProvider(IWailaDataProvider provider, Class block);
}
