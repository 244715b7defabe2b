// Stand-in for AE2 Settings: setting keys.
package appeng.api.config;

public enum Settings { REDSTONE_CONTROLLED, REDSTONE_EMITTER, FUZZY_MODE, CRAFT_ONLY, SCHEDULING_MODE, ACTIONS }
