// Stand-in for AE2 TickRateModulation: how a ticked machine wants its rate changed.
package appeng.api.networking.ticking;

public enum TickRateModulation { IDLE, SLOWER, SAME, FASTER, URGENT, SLEEP }
