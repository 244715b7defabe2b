// Stand-in for AE2 Grid: one per set of connected nodes, with its caches; Grid.tickAll() ticks every grid.
package appeng.me;

import appeng.api.networking.*;
import appeng.api.networking.events.*;
import appeng.api.networking.ticking.IGridTickable;
import appeng.core.Api;

import java.lang.reflect.Method;
import java.util.*;

public class Grid implements IGrid {
    private static final Set<Grid> LIVE = new LinkedHashSet<>();
    private final Map<Class<?>, IGridCache> caches = new LinkedHashMap<>();
    private final Set<GridNode> nodes = new LinkedHashSet<>();

    Grid() {
        for (Map.Entry<Class<? extends IGridCache>, Class<? extends IGridCache>> e : Api.INSTANCE.cacheClasses().entrySet()) {
            try {
                caches.put(e.getKey(), e.getValue().getConstructor(IGrid.class).newInstance(this));
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot create grid cache " + e.getValue(), ex);
            }
        }
        LIVE.add(this);
    }

    /** Stand-in tick entry: one game tick for every live grid (each cache's onUpdateTick). */
    public static void tickAll() {
        for (Grid g : new ArrayList<>(LIVE)) {
            for (IGridCache c : g.caches.values()) c.onUpdateTick();
            // The tick manager: every awake IGridTickable machine gets one tick (rates are not modelled).
            for (GridNode n : new ArrayList<>(g.nodes))
                if (n.getMachine() instanceof IGridTickable && !((IGridTickable) n.getMachine()).getTickingRequest(n).isSleeping)
                    ((IGridTickable) n.getMachine()).tickingRequest(n, 1);
        }
    }

    void add(GridNode n) {
        nodes.add(n);
        n.grid = this;
        for (IGridCache c : caches.values()) c.addNode(n, n.getMachine());
        n.getGridBlock().gridChanged();
    }

    void remove(GridNode n) {
        nodes.remove(n);
        for (IGridCache c : caches.values()) c.removeNode(n, n.getMachine());
        if (nodes.isEmpty()) LIVE.remove(this);
    }

    private void moveTo(Collection<GridNode> ns, Grid to) { for (GridNode n : ns) { remove(n); to.add(n); } }

    static void joined(GridNode a, GridNode b) {
        if (a.grid == b.grid) return;
        Grid big = a.grid.nodes.size() >= b.grid.nodes.size() ? a.grid : b.grid, small = big == a.grid ? b.grid : a.grid;
        small.moveTo(new ArrayList<>(small.nodes), big);
    }

    static void split(GridNode a, GridNode b) {
        Set<GridNode> part = component(b);
        if (!part.contains(a)) b.grid.moveTo(part, new Grid());
    }

    private static Set<GridNode> component(GridNode start) {
        Set<GridNode> seen = new LinkedHashSet<>();
        Deque<GridNode> todo = new ArrayDeque<>();
        todo.add(start);
        while (!todo.isEmpty()) {
            GridNode n = todo.poll();
            if (seen.add(n)) for (GridConnection c : n.connections) todo.add((GridNode) c.getOtherSide(n));
        }
        return seen;
    }

    @SuppressWarnings("unchecked")
    public <C extends IGridCache> C getCache(Class<? extends IGridCache> iface) { return (C) caches.get(iface); }

    public MENetworkEvent postEvent(MENetworkEvent ev) {
        List<Object> targets = new ArrayList<>(caches.values());
        for (GridNode n : nodes) if (!targets.contains(n.getMachine())) targets.add(n.getMachine());
        for (Object t : targets)
            for (Method m : t.getClass().getMethods())
                if (m.isAnnotationPresent(MENetworkEventSubscribe.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(ev)) {
                    try { m.invoke(t, ev); } catch (ReflectiveOperationException ex) { throw new IllegalStateException(ex); }
                }
        return ev;
    }

    public Collection<IGridNode> getNodes() { return new ArrayList<>(nodes); }
    public Collection<IGridNode> getMachines(Class<? extends IGridHost> c) {
        List<IGridNode> out = new ArrayList<>();
        for (GridNode n : nodes) if (n.getMachine() != null && n.getMachine().getClass() == c) out.add(n);
        return out;
    }
}
