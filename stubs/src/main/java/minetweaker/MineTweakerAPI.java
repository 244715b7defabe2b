// Stand-in for MineTweaker 3's API: applies actions at once and keeps them for undo; logs warnings.
package minetweaker;

import java.util.*;

public class MineTweakerAPI {
    public static final List<IUndoableAction> applied = new ArrayList<>();
    public static final List<String> warnings = new ArrayList<>();

    public static void apply(IUndoableAction action) {
        action.apply();
        applied.add(action);
    }

    public static void logWarning(String message) { warnings.add(message); }

    /** Plumbing: undoes the applied actions that can be undone, newest first (a script reload). */
    public static void undoAll() {
        for (int i = applied.size() - 1; i >= 0; i--) if (applied.get(i).canUndo()) applied.get(i).undo();
        applied.clear();
    }
}
