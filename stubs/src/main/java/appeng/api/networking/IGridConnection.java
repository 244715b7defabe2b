// Stand-in for AE2 IGridConnection: a link between two nodes.
package appeng.api.networking;

public interface IGridConnection {
    IGridNode getOtherSide(IGridNode gridNode);
    void destroy();
}
