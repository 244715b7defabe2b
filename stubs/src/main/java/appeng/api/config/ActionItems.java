// Stand-in for AE2 ActionItems: button actions.
package appeng.api.config;

public enum ActionItems { WRENCH, CLOSE, STASH, ENCODE, SUBSTITUTION }
