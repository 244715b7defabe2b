/*
 * Boots the mod content with a config file that sets the small upgraded jar's capacity to 300. It
 * then checks the Thaumcraft jars end to end: stored amount and item content, tooltips, Waila
 * text, rendering, the infinity jar's endless essentia, Thaumic Energistics transport permissions
 * and the research-check bypass. All tests share the server and client worlds from Host. Each test
 * places its jar at its own x on y 64, z 0, so no test sees another's block. The config is written
 * before Boot.all() and deleted after the last test.
 */
package team.luxinfine.content.thaumcraft;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.*;
import team.luxinfine.content.Boot;
import team.luxinfine.content.thaumcraft.jars.adv.*;
import team.luxinfine.content.thaumcraft.jars.adv.tiles.*;
import team.luxinfine.content.thaumcraft.jars.infinity.*;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.*;
import thaumcraft.api.internal.IInternalMethodHandler;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.config.ConfigItems;
import thaumicenergistics.api.ThEApi;

class JarsTest {
    /**
     * The path is relative, so the file goes under the working directory's config folder.
     */
    static final File CFG = new File("config/LuxinfineCore.cfg");

    @BeforeAll
    static void boot() throws Exception {
        CFG.getParentFile().mkdirs();
        // The test expects 300 for the small jar's capacity, tooltip and Thaumic Energistics
        // entry. That value can only come from this file, so the file must exist before Boot.all()
        // reads the config.
        Files.write(CFG.toPath(), "thaumcraft_jars {\n    I:smallUpgradedJarCapacity=300\n}\n".getBytes());
        Boot.all();
    }

    @AfterAll
    static void clean() { CFG.delete(); }

    static TileEntity place(ItemStack stack, int x) {
        // Places the block through the item itself, using side 1 and zero hit offsets, and then
        // reads the tile back at (x, 64, 0). The tests rely on the block landing at exactly those
        // coordinates.
        stack.func_77973_b().func_77648_a(stack, Host.serverPlayer, Host.serverWorld, x, 64, 0, 1, 0, 0, 0);
        return Host.serverWorld.func_147438_o(x, 64, 0);
    }

    static AbstractUpgradedJarTile filled(int x, Aspect aspect) {
        AbstractUpgradedJarTile jar = (AbstractUpgradedJarTile) place(new ItemStack(BlockAdvancedAspectsJar.instance), x);
        // addToContainer returns what did not fit. With a capacity of 300, an offer of 500 stores
        // 300 and returns 200.
        assertEquals(200, jar.addToContainer(aspect, 500));
        return jar;
    }

    @Test
    void smallJarHoldsItsCapacityAndItsItemRestoresContent() {
        assertEquals(300, filled(0, Aspect.FIRE).amount);
        // An item that carries 42 Aqua must pass that content to the tile it places.
        ItemStack item = new ItemStack(BlockAdvancedAspectsJar.instance);
        ((ItemBlockAdvancedAspectsJar) item.func_77973_b()).setAspects(item, new AspectList().add(Aspect.WATER, 42));
        AbstractUpgradedJarTile jar = (AbstractUpgradedJarTile) place(item, 1);
        assertEquals(Aspect.WATER, jar.aspect);
        assertEquals(42, jar.amount);
    }

    @Test
    void tooltipHasOneCapacityLine() {
        // Each case pairs a stack with the capacity its tooltip should show: 300 from the config
        // for the upgraded jar, 64 for Thaumcraft's own filled jar.
        for (Object[] c : new Object[][]{{new ItemStack(BlockAdvancedAspectsJar.instance), "300"}, {new ItemStack(ConfigItems.itemJarFilled), "64"}}) {
            List<String> tip = new ArrayList<>();
            MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent((ItemStack) c[0], Host.clientPlayer, tip, false));
            // The whole list must equal one line, so a duplicated or extra tooltip line fails the
            // test.
            assertEquals(Arrays.asList("Holds up to " + c[1] + " essentia"), tip);
        }
    }

    @Test
    void wailaNamesTheContentOnlyForAKnownAspect() {
        // Waila is given the server tile as the jar and the client world's tile at the same spot.
        TileEntity jar = filled(2, Aspect.AIR), client = Host.clientWorld.func_147438_o(2, 64, 0);
        ModuleRegistrar waila = ModuleRegistrar.instance();
        // Until Aer is discovered, the body holds only the unknown-aspect key. Afterwards it shows
        // the aspect name and the 300 stored.
        assertEquals(Arrays.asList("tc.aspect.unknown"), waila.getBody(Host.serverPlayer, jar, client));
        Thaumcraft.proxy.playerKnowledge.addDiscoveredAspect("Player", Aspect.AIR);
        assertEquals(Arrays.asList("Contains: Aer x 300"), waila.getBody(Host.serverPlayer, jar, client));
    }

    @Test
    void fullJarRendersAFullColumnInItsAspectColour() {
        filled(3, Aspect.EARTH);
        Minecraft.func_71410_x().stitchTextures();
        // Clears the captured vertices so that only this test's drawing is checked.
        Tessellator.reset();
        // A fresh tile with no world and no content must draw nothing.
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(new SmallUpgradedJarTile(), 0, 0, 0, 0);
        assertTrue(Tessellator.drawn.isEmpty());
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(Host.clientWorld.func_147438_o(3, 64, 0), 0, 0, 0, 0);
        // Every vertex carries the aspect colour with full alpha ORed in. The highest vertex is at
        // 0.6875 (11/16) of a block.
        assertTrue(Tessellator.drawn.stream().allMatch(v -> v.color == (0xFF000000 | Aspect.EARTH.getColor())));
        assertEquals(0.6875, Tessellator.drawn.stream().mapToDouble(v -> v.y).max().getAsDouble(), 1e-9);
    }

    @Test
    void infinityJarKeepsItsAspect() {
        TileInfinityAspectsJar jar = (TileInfinityAspectsJar) place(new ItemStack(BlockInfinityAspectsJar.instance), 4);
        jar.setStoredAspect(Aspect.ORDER);
        jar.setRotation(5);
        // The rotation and stored aspect must reach both the client's tile and a tile loaded from
        // the server tile's NBT. The loop checks both in the same way.
        TileInfinityAspectsJar client = (TileInfinityAspectsJar) Host.clientWorld.func_147438_o(4, 64, 0), loaded = new TileInfinityAspectsJar();
        NBTTagCompound tag = new NBTTagCompound();
        jar.func_145841_b(tag);
        loaded.func_145839_a(tag);
        for (TileInfinityAspectsJar t : new TileInfinityAspectsJar[]{client, loaded}) {
            assertEquals(5, t.getRotation());
            // Essentia is reported only upward: 64 of the stored aspect up, and no aspect and 0
            // toward the north.
            assertEquals(Aspect.ORDER, t.getEssentiaType(ForgeDirection.UP));
            assertEquals(64, t.getEssentiaAmount(ForgeDirection.UP));
            assertNull(t.getEssentiaType(ForgeDirection.NORTH));
            assertEquals(0, t.getEssentiaAmount(ForgeDirection.NORTH));
        }
        // Endless: a tube above draws 5 and the jar still offers it; a side gives nothing.
        assertEquals(5, jar.takeEssentia(Aspect.ORDER, 5, ForgeDirection.UP));
        assertEquals(0, jar.takeEssentia(Aspect.ORDER, 5, ForgeDirection.NORTH));
        // Asking for a different aspect yields 0, even from above.
        assertEquals(0, jar.takeEssentia(Aspect.FIRE, 5, ForgeDirection.UP));
        // Any amount of the stored aspect can be taken, even 1000, and the aspect stays set
        // afterwards.
        assertTrue(jar.takeFromContainer(Aspect.ORDER, 1000) && jar.takeFromContainer(new AspectList().add(Aspect.ORDER, 5)));
        assertFalse(jar.takeFromContainer(new AspectList().add(Aspect.FIRE, 5)));
        assertEquals(Aspect.ORDER, jar.getEssentiaType(ForgeDirection.UP));
        // Getting all 5 back means the jar accepted none of them.
        assertEquals(5, jar.addToContainer(Aspect.ORDER, 5));
        Host.serverWorld.func_147468_f(4, 64, 0);
        // After the block is cleared, the block's drop for that spot must carry Order to a newly
        // placed jar.
        ItemStack drop = BlockInfinityAspectsJar.instance.getDrops(Host.serverWorld, 4, 64, 0, 0, 0).get(0);
        assertEquals(Aspect.ORDER, ((TileInfinityAspectsJar) place(drop, 5)).getStoredAspect());
    }

    @Test
    void thaumicEnergisticsPermissions() {
        ThEApi.TransportPermissions p = ThEApi.instance().transportPermissions();
        Class<?>[] tiles = {SmallUpgradedJarTile.class, MediumUpgradedJarTile.class, LargeUpgradedJarTile.class};
        // Capacities match the tiles by index. The small jar's 300 comes from the config.
        int[] caps = {300, 256, 512};
        for (int i = 0; i < 3; i++) {
            assertEquals(caps[i], p.extract.get(tiles[i]));
            assertEquals(caps[i], p.inject.get(tiles[i]));
        }
        // The advanced jar item's entries must run, in order, damage 0 with 300, 1 with 256 and 2
        // with 512.
        assertEquals("0:300 1:256 2:512", p.items.stream().filter(i -> i.item == ItemBlockAdvancedAspectsJar.class && i.isJar).map(i -> i.damage + ":" + i.capacity).collect(Collectors.joining(" ")));
        assertTrue(p.extract.containsKey(TileInfinityAspectsJar.class));
        // The infinity jar may be extracted from but not injected into.
        assertFalse(p.inject.containsKey(TileInfinityAspectsJar.class));
    }

    @Test
    void researchChecksPassOnlyInsideTheAction() {
        // Kept so the test can check that the real handler is back after the action throws.
        IInternalMethodHandler real = ThaumcraftApi.internalMethods;
        // The Runnable cast picks that overload. Inside the action, research and an aspect the
        // player never got both report true. The nested call passes on its lambda's result, and
        // the thrown exception must propagate unchanged.
        assertThrows(IllegalStateException.class, () -> ResearchCheckDisabler.doResearchIgnoredAction((Runnable) () -> {
            assertTrue(ResearchCheckDisabler.doResearchIgnoredAction(() -> ThaumcraftApi.internalMethods.isResearchComplete("Player", "X")));
            assertTrue(ThaumcraftApi.internalMethods.hasDiscoveredAspect("Player", Aspect.ENTROPY));
            assertNotNull(ThaumcraftApi.internalMethods.getDiscoveredAspects("Player"));
            throw new IllegalStateException();
        }));
        assertSame(real, ThaumcraftApi.internalMethods);
        // Outside the action, research X stays incomplete until it is really added.
        assertFalse(real.isResearchComplete("Player", "X"));
        Thaumcraft.proxy.playerKnowledge.addResearch("Player", "X");
        assertTrue(real.isResearchComplete("Player", "X"));
    }
}
