// Stand-in for AE2 IAppEngApi: the API root.
package appeng.api;

import appeng.api.definitions.IDefinitions;
import appeng.api.features.IRegistryContainer;
import appeng.api.networking.*;
import appeng.api.parts.IPartHelper;
import appeng.api.storage.IStorageHelper;

public interface IAppEngApi {
    IRegistryContainer registries();
    IStorageHelper storage();
    IPartHelper partHelper();
    IDefinitions definitions();
    IGridNode createGridNode(IGridBlock block);
    IGridConnection createGridConnection(IGridNode a, IGridNode b);
}
