// Stand-in for Thaumcraft 4's PlayerKnowledge: per-player completed research and discovered aspects.
package thaumcraft.common.lib.research;

import java.util.*;
import thaumcraft.api.aspects.*;

public class PlayerKnowledge {
    private final Map<String, Set<String>> research = new HashMap<>();
    private final Map<String, AspectList> aspects = new HashMap<>();

    public boolean hasDiscoveredAspect(String player, Aspect aspect) {
        AspectList list = aspects.get(player);
        return list != null && list.aspects.containsKey(aspect);
    }

    public boolean addDiscoveredAspect(String player, Aspect aspect) {
        AspectList list = getAspectsDiscovered(player);
        if (list.aspects.containsKey(aspect)) return false;
        list.add(aspect, 0);
        return true;
    }

    public AspectList getAspectsDiscovered(String player) {
        return aspects.computeIfAbsent(player, k -> new AspectList());
    }

    public boolean isResearchComplete(String player, String key) {
        Set<String> set = research.get(player);
        return set != null && set.contains(key);
    }

    public void addResearch(String player, String key) {
        research.computeIfAbsent(player, k -> new HashSet<>()).add(key);
    }
}
