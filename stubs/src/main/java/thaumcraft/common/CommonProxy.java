// Stand-in for Thaumcraft 4's CommonProxy: holds the players' knowledge.
package thaumcraft.common;

import thaumcraft.common.lib.research.PlayerKnowledge;

public class CommonProxy {
    public PlayerKnowledge playerKnowledge = new PlayerKnowledge();
}
