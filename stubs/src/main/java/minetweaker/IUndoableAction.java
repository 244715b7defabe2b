// Stand-in for MineTweaker 3: a script action that may be undone.
package minetweaker;

public interface IUndoableAction {
    void apply();
    boolean canUndo();
    void undo();
    String describe();
    String describeUndo();
    Object getOverrideKey();
}
