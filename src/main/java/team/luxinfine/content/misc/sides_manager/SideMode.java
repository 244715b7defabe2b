/*
 * The four per-side transfer modes, whose ordinals are sent in packets and sync.
 */
package team.luxinfine.content.misc.sides_manager;

public enum SideMode {
    IN,
    OUT,
    ALL,
    DISABLED;

    public static final SideMode[] ALL_MODES = values();
}
