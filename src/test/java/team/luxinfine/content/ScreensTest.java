/*
 * Boots a fresh session before each test, then places mod blocks in the server world at y 64 and z
 * 0, each at its own x. It checks that right-clicking a machine opens matching containers on the
 * server and client sides and the matching screen. It also follows the drive's priority screen out
 * and back, and checks that item names are translated. The last test covers which ids and
 * conditions ContainerManager refuses.
 */
package team.luxinfine.content;

import static org.junit.jupiter.api.Assertions.*;

import appeng.client.gui.widgets.GuiTabButton;
import appeng.container.implementations.ContainerPriority;
import cpw.mods.fml.common.registry.GameRegistry;
import host.Host;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.ae2.adv_drive.ContainerAdvDrive;
import team.luxinfine.content.ae2.adv_drive.GuiAdvDrive;
import team.luxinfine.content.ae2.adv_drive.TileAdvDrive;
import team.luxinfine.content.ae2.adv_pattern.avaritiacrafter.ContainerAvaritiaCrafter;
import team.luxinfine.content.ae2.adv_pattern.avaritiacrafter.GuiAvaritiaCrafter;
import team.luxinfine.content.ae2.adv_pattern.encoder.ContainerExtendedPatternsEncoder;
import team.luxinfine.content.ae2.adv_pattern.encoder.GuiExtendedPatternsEncoder;
import team.luxinfine.content.ae2.misc.priority.GuiAEPriority;

class ScreensTest {
    @BeforeEach
    void session() {
        Boot.all();
    }

    private static Block place(String name, int x) {
        Block block = (Block) GameRegistry.BLOCKS.get("luxinfineitems:" + name);
        // The block goes in with meta 0 and flags 3.
        Host.serverWorld.func_147465_d(x, 64, 0, block, 0, 3);
        return block;
    }

    private static boolean rightClick(Block block, int x) {
        // The click is on side 0 at the block's centre, by the server player.
        return block.func_149727_a(Host.serverWorld, x, 64, 0, Host.serverPlayer, 0, 0.5F, 0.5F, 0.5F);
    }

    private static Object screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    @Test
    void rightClickingAMachineOpensItsContainerAndScreen() {
        String[] blocks = {"ExtendedPatternsEncoder", "advancedDrive", "ExtremeAEAutocraft"};
        Class<?>[][] expected = {{ContainerExtendedPatternsEncoder.class, GuiExtendedPatternsEncoder.class},
                {ContainerAdvDrive.class, GuiAdvDrive.class}, {ContainerAvaritiaCrafter.class, GuiAvaritiaCrafter.class}};
        // Each machine sits at x equal to its index, so the three placements never share a
        // position.
        for (int i = 0; i < blocks.length; i++) {
            // A handled click returns true. Both players' containers and the current screen must
            // then belong to that machine.
            assertTrue(rightClick(place(blocks[i], i), i));
            assertInstanceOf(expected[i][0], Host.serverPlayer.field_71070_bA);
            assertInstanceOf(expected[i][1], screen());
            assertInstanceOf(expected[i][0], Host.clientPlayer.field_71070_bA);
        }
    }

    @Test
    void priorityButtonOpensThePriorityScreenAndItsTabLeadsBack() {
        Block drive = place("advancedDrive", 0);
        rightClick(drive, 0);
        GuiAdvDrive gui = (GuiAdvDrive) screen();
        // The drive's screen is 176 by 210; its priority button sits at (151, 3).
        gui.click((gui.field_146294_l - 176) / 2 + 155, (gui.field_146295_m - 210) / 2 + 7, 0);
        ContainerPriority priority = assertInstanceOf(ContainerPriority.class, Host.serverPlayer.field_71070_bA);
        GuiAEPriority priorityScreen = assertInstanceOf(GuiAEPriority.class, screen());
        TileAdvDrive tile = (TileAdvDrive) Host.serverWorld.func_147438_o(0, 64, 0);
        // The priority container must point at the very drive tile placed at the origin.
        assertSame(tile, priority.getTarget());
        // The priority is set through the container, and it must reach the tile.
        priority.setPriority(5, Host.serverPlayer);
        assertEquals(5, tile.getPriority());
        // The last button on the priority screen is the tab back to the drive, labelled with the
        // drive's name.
        GuiTabButton back = (GuiTabButton) priorityScreen.buttons().get(priorityScreen.buttons().size() - 1);
        assertEquals("Advanced ME Drive", back.getMessage());
        // The click lands 1 pixel inside the tab's corner.
        priorityScreen.click(back.field_146128_h + 1, back.field_146129_i + 1, 0);
        assertInstanceOf(ContainerAdvDrive.class, Host.serverPlayer.field_71070_bA);
        assertInstanceOf(GuiAdvDrive.class, screen());
    }

    @Test
    void everyBlockAndItemSubtypeHasAPlainName() {
        for (Map.Entry<String, Object> e : GameRegistry.ITEMS.entrySet()) {
            if (!e.getKey().startsWith("luxinfineitems:")) continue;
            // Every meta from 0 to 15 is tried. None of the mod's names may end in ".name".
            for (int meta = 0; meta < 16; meta++) {
                String name = new ItemStack((Item) e.getValue(), 1, meta).func_82833_r();
                assertFalse(name.endsWith(".name"), name);
            }
        }
        assertEquals("ME Mana I/O Buses", StatCollector.func_74838_a("aegroup.luxinfineitems.AEManaPartItem.IOBus"));
    }

    @Test
    void routingRules() {
        Block drive = place("advancedDrive", 0);
        ContainerManager manager = new ContainerManager();
        // Ids outside 0..13 open nothing on either side, nor does a part id without a part host.
        for (int id : new int[]{-1, 1, 8, 14})
            assertNull(manager.getServerGuiElement(id, Host.serverPlayer, Host.serverWorld, 0, 64, 0));
        assertNull(manager.getClientGuiElement(14, Host.clientPlayer, Host.clientWorld, 0, 64, 0));
        // Id 7 on the drive opens the priority container.
        assertInstanceOf(ContainerPriority.class, manager.getServerGuiElement(7, Host.serverPlayer, Host.serverWorld, 0, 64, 0));
        // Sneaking leaves the click to the held item.
        Host.serverPlayer.func_70095_a(true);
        // The click returns false, and the drive's container stays closed.
        assertFalse(rightClick(drive, 0));
        assertFalse(Host.serverPlayer.field_71070_bA instanceof ContainerAdvDrive);
        Host.serverPlayer.func_70095_a(false);
        // An invalidated tile opens nothing, on the server nor on the client.
        Host.serverWorld.func_147438_o(0, 64, 0).func_145843_s();
        // Both copies are invalidated, so the client side is tested as well as the server.
        Host.clientWorld.func_147438_o(0, 64, 0).func_145843_s();
        assertNull(manager.getServerGuiElement(0, Host.serverPlayer, Host.serverWorld, 0, 64, 0));
        // Even the priority id, which opened a container above, now returns null.
        assertNull(manager.getServerGuiElement(7, Host.serverPlayer, Host.serverWorld, 0, 64, 0));
        assertNull(manager.getClientGuiElement(0, Host.clientPlayer, Host.clientWorld, 0, 64, 0));
        rightClick(drive, 0);
        // After the click no container screen is shown.
        assertFalse(screen() instanceof GuiContainer);
    }
}
