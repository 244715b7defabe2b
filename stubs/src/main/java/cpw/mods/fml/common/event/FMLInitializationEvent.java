// Stand-in for FML FMLInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
