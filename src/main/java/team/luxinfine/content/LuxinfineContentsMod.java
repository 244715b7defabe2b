/*
 * Mod entry point that owns the shared network channel. At initialization it registers
 * ContainerManager as the GUI handler, so GUI ids resolve to containers and screens through
 * ContainerManager's scheme.
 */
package team.luxinfine.content;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = LuxinfineContentsMod.MOD_ID, name = "MetaIntegration", dependencies = "required-after:helper")
public class LuxinfineContentsMod
{
	public static final String MOD_ID = "luxinfineitems";
	public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper("LFCore");

	/**
	 * Filled in by FML with the loaded mod object; init passes it when registering the handler,
	 * which ties GUI opens to this mod.
	 */
	@Mod.Instance(MOD_ID)
	public static LuxinfineContentsMod instance;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new ContainerManager());
	}
}
