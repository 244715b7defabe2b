// Stand-in for Thaumcraft 4 API AspectList: aspects with amounts, in insertion order.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;

public class AspectList {
    public LinkedHashMap<Aspect, Integer> aspects = new LinkedHashMap<>();

    public AspectList add(Aspect aspect, int amount) {
        aspects.merge(aspect, amount, Integer::sum);
        return this;
    }

    public int getAmount(Aspect aspect) {
        Integer v = aspects.get(aspect);
        return v == null ? 0 : v;
    }

    public Aspect[] getAspects() { return aspects.keySet().toArray(new Aspect[0]); }

    public int size() { return aspects.size(); }
}
