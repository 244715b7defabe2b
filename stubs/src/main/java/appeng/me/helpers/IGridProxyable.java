// Stand-in for AE2 IGridProxyable: a host whose node lives in an AENetworkProxy.
package appeng.me.helpers;

import appeng.api.networking.IGridHost;
import appeng.api.util.DimensionalCoord;

public interface IGridProxyable extends IGridHost {
    AENetworkProxy getProxy();
    DimensionalCoord getLocation();
    void gridChanged();
}
