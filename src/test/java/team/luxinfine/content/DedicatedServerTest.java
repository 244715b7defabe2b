/*
 * Boots all listed mods with the FML side set to server. It checks that the mod's four blocks and
 * its pattern item still register, while the custom item renderers, the tile renderers and the
 * block rendering handlers all stay empty.
 */
package team.luxinfine.content;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import host.Host;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.jupiter.api.Test;

/**
 * Starts as a dedicated server, where the client's renderer classes do not exist.
 */
class DedicatedServerTest {
    @Test
    void aDedicatedServerRegistersTheContentButNoClientRenderer() {
        // This is set before Host.boot, because the registration being checked happens during the
        // boot.
        FMLCommonHandler.instance().side = Side.SERVER;
        Host.boot(Boot.ALL_MODS);
        for (String name : new String[]{"advancedDrive", "ExtremeAEAutocraft", "AspectsJar", "InfinityAspectsJar"})
            assertTrue(GameRegistry.BLOCKS.containsKey("luxinfineitems:" + name), name);
        assertTrue(GameRegistry.ITEMS.containsKey("luxinfineitems:AEEncodedExtendedPattern"));
        assertTrue(MinecraftForgeClient.customItemRenderers.isEmpty());
        assertTrue(TileEntityRendererDispatcher.field_147556_a.field_147559_m.isEmpty());
        assertTrue(RenderingRegistry.BLOCK_HANDLERS.isEmpty());
    }
}
