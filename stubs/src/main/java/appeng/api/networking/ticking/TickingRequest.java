// Stand-in for AE2 TickingRequest: the tick rate a machine asks for.
package appeng.api.networking.ticking;

public class TickingRequest {
    public final int minTickRate, maxTickRate;
    public final boolean isSleeping;

    /**
     * alertable is dropped here; AE2's TickingRequest keeps it as isAlertable.
     */
    public TickingRequest(int min, int max, boolean sleep, boolean alertable) { minTickRate = min; maxTickRate = max; isSleeping = sleep; }
}
