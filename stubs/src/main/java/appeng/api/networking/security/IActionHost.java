// Stand-in for AE2 IActionHost: a host acting through a node.
package appeng.api.networking.security;

import appeng.api.networking.*;

public interface IActionHost extends IGridHost { IGridNode getActionableNode(); }
