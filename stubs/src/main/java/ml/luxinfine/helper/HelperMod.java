// Stand-in for the helper library's mod: loads @Config classes and runs registration at each game state.
package ml.luxinfine.helper;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.*;
import ml.luxinfine.config.ConfigLoader;
import ml.luxinfine.config.api.Config;
import ml.luxinfine.helper.registration.Registrar;
import ml.luxinfine.helper.registration.RegistrableObject.GameState;
import ml.luxinfine.helper.tiles.TileTooltipWaila;

@Mod(modid = "helper", name = "LuxinfineHelper")
public class HelperMod {
    private ASMDataTable table;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) throws Exception {
        table = e.getAsmData();
        for (ASMDataTable.ASMData d : table.getAll(Config.class.getName()))
            ConfigLoader.load(Class.forName(d.getClassName()), e.getModConfigurationDirectory());
        Registrar.run(table, GameState.PRE_INIT);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) throws Exception {
        Registrar.run(table, GameState.INIT);
        Registrar.registerListeners(table);
        if (Loader.isModLoaded("Waila")) FMLInterModComms.sendMessage("Waila", "register", TileTooltipWaila.class.getName() + ".register");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) throws Exception {
        Registrar.run(table, GameState.POST_INIT);
    }
}
