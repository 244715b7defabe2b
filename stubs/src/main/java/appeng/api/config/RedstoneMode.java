// Stand-in for AE2 RedstoneMode: redstone control modes.
package appeng.api.config;

public enum RedstoneMode { IGNORE, LOW_SIGNAL, HIGH_SIGNAL, SIGNAL_PULSE }
