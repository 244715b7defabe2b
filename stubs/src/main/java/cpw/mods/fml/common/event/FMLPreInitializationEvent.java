// Stand-in for FML FMLPreInitializationEvent: ASM data table and ./config.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.discovery.ASMDataTable;
import java.io.File;

public class FMLPreInitializationEvent {
    private final ASMDataTable asmData;
    private final File configDir;

    public FMLPreInitializationEvent(ASMDataTable asmData, File configDir) { this.asmData = asmData; this.configDir = configDir; }
    public ASMDataTable getAsmData() { return asmData; }
    public File getModConfigurationDirectory() { return configDir; }
}
