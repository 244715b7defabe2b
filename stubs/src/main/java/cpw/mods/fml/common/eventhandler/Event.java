// Stand-in for FML Event: base of bus events.
package cpw.mods.fml.common.eventhandler;

public class Event {}
