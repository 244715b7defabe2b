// Stand-in for AE2 Actionable: modulate or simulate.
package appeng.api.config;

public enum Actionable { MODULATE, SIMULATE }
