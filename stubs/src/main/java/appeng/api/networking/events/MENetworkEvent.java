// Stand-in for AE2 MENetworkEvent: base of grid events.
package appeng.api.networking.events;

public class MENetworkEvent {}
