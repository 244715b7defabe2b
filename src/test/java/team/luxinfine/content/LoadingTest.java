/*
 * Writes its own config file with two values, then boots every listed mod except Avaritia. The
 * tests check how the config is read and rewritten, which Avaritia-dependent content is skipped,
 * and that texts and tooltips are translated with their arguments filled in. The file is deleted
 * after the class, so later classes start from defaults.
 */
package team.luxinfine.content;

import static org.junit.jupiter.api.Assertions.*;

import codechicken.nei.api.API;
import cpw.mods.fml.common.registry.GameRegistry;
import host.Host;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import ml.luxinfine.helper.registration.Registrar;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Boots without Avaritia and with a config file of its own, as a game would start.
 */
class LoadingTest {
    @BeforeAll
    static void boot() throws Exception {
        File config = new File("config/LuxinfineCore.cfg");
        config.getParentFile().mkdirs();
        // Only two keys are written, one in each category. The rest are left for the mod to fill
        // in.
        Files.write(config.toPath(), Arrays.asList("thaumcraft_jars {", "    I:smallUpgradedJarCapacity=300", "}",
                "extreme_ae_crafter {", "    I:craftingTicks=0", "}"), StandardCharsets.UTF_8);
        List<String> mods = new ArrayList<>(Arrays.asList(Boot.ALL_MODS));
        mods.remove("Avaritia");
        Host.boot(mods.toArray(new String[0]));
        Host.newSession();
    }

    @AfterAll
    static void dropConfig() {
        // Later test classes run in the same folder and expect the defaults.
        new File("config/LuxinfineCore.cfg").delete();
    }

    @Test
    void configFileValuesAreReadRaisedToTheirMinimumAndMissingKeysWritten() throws Exception {
        assertEquals(300, ModConfig.thaumcraft_jars.smallUpgradedJarCapacity);
        // The file gives 0, but the value read is 1, the lowest allowed.
        assertEquals(1, ModConfig.extreme_ae_crafter.craftingTicks);
        // This key was absent from the file, so its default of 256 applies and is written back.
        assertEquals(256, ModConfig.thaumcraft_jars.mediumUpgradedJarCapacity);
        String written = new String(Files.readAllBytes(new File("config/LuxinfineCore.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("I:mediumUpgradedJarCapacity=256"));
        // A key from a category that was missing from the file is still written, with its default.
        assertTrue(written.contains("D:AeEnergyPassiveUse=15.0"));
    }

    @Test
    void contentWhoseModsAreMissingIsSkipped() {
        // With Avaritia gone, the extreme crafter block, its 9x9 NEI integration and its "extreme"
        // overlay handler are all absent. The encoder and its 3x3 integration stay.
        assertFalse(GameRegistry.BLOCKS.containsKey("luxinfineitems:ExtremeAEAutocraft"));
        assertTrue(Registrar.REGISTERED.stream().noneMatch(r -> r.contains("Encoder9x9NEIIntegration") || r.contains("BlockAvaritiaCrafter")));
        assertFalse(API.overlayHandlers.values().stream().anyMatch(m -> m.containsKey("extreme")));
        assertTrue(GameRegistry.BLOCKS.containsKey("luxinfineitems:ExtendedPatternsEncoder"));
        assertTrue(Registrar.REGISTERED.stream().anyMatch(r -> r.endsWith("Encoder3x3NEIIntegration")));
    }

    @Test
    void textsAreTranslatedWithTheirNumbers() {
        // Each argument replaces its placeholder, so "1" and "2" give "Mana: 1 / 2".
        assertEquals("Mana: 1 / 2", StatCollector.func_74837_a("tooltip.luxinfineitems.manaitem.storage", "1", "2"));
        assertEquals("Holds up to 300 essentia", StatCollector.func_74837_a("tooltip.luxinfineitems.jars.aspect_max_storage", 300));
        // The mana cell's tooltip goes through the texts and shows its amounts.
        Item cell = (Item) GameRegistry.ITEMS.get("luxinfineitems:ManaAeCell");
        List<String> lines = new ArrayList<>();
        cell.func_77624_a(new ItemStack(cell, 1, 1), Host.clientPlayer, lines, false);
        // The meta-1 cell holds 0 of 50,000,000, and the capacity shows with thousands separators.
        assertEquals("Mana: 0 / 50,000,000", lines.get(0));
        for (String key : new String[]{"waila.luxinfineitems.AspectsJar.aspect", "tooltip.luxinfineitems.manablock.storage", "message.cell.chestwarning",
                "item.luxinfineitems.AEManaPartItem.LevelEmitter.name", "item.luxinfineitems.AEManaPartItem.ImportBus.name",
                "item.luxinfineitems.AEManaPartItem.ExportBus.name", "itemGroup.luxinfineitems.main"})
            assertNotEquals(key, StatCollector.func_74838_a(key));
    }
}
