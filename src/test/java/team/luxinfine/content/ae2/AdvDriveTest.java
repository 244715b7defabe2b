/*
 * Covers the mod's AE2 tiles in a fresh session for each test. It checks how the grid tiles join
 * and leave one grid, and how the advanced drive serves and saves its cells. It also checks how
 * the drive's renderer draws its front and lights, and that the quantum storage's icons follow its
 * node. The filledDrive helper places the drive and turns it by the player's pitch. It then opens
 * its container and clicks cells into slots with the cursor stack, which later tests rely on.
 */
package team.luxinfine.content.ae2;

import static host.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.config.Actionable;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.storage.StorageChannel;
import appeng.core.Api;
import appeng.me.storage.CellInventory;
import appeng.util.item.AEItemStack;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.Boot;
import team.luxinfine.content.ae2.adv_drive.BlockAdvDrive;
import team.luxinfine.content.ae2.adv_drive.TileAdvDrive;
import team.luxinfine.content.ae2.misc.GridTile;
import team.luxinfine.content.ae2.quantum_storage.StorageTile;
import team.luxinfine.content.botania.ae_compat.cells.HandlerManaCell;

class AdvDriveTest {
    private static final Item DIAMOND = net.minecraft.init.Items.field_151045_i;

    @BeforeEach
    void session() { Boot.all(); }

    private static Block block(String name) { return (Block) GameRegistry.BLOCKS.get("luxinfineitems:" + name); }

    private static <T> T place(String name, int x) {
        serverWorld.func_147465_d(x, 64, 0, block(name), 0, 3);
        // The tile is cast to whatever type the caller assigns it to, unchecked.
        return (T) serverWorld.func_147438_o(x, 64, 0);
    }

    private static void click(Container c, int id, ItemStack cursor) {
        // The cursor stack is set first, so the click that follows places it.
        serverPlayer.field_71071_by.func_70437_b(cursor);
        c.func_75144_a(id, 0, 0, serverPlayer);
    }

    // Drive facing by pitch: full mana cell in slot 0, AE 1k cell in slot 1, a diamond refused.
    private static TileAdvDrive filledDrive(float pitch) {
        TileAdvDrive drive = place("advancedDrive", 0);
        // The pitch is set before the placement call below, which reads it to pick the facing.
        serverPlayer.field_70125_A = pitch;
        block("advancedDrive").func_149689_a(serverWorld, 0, 64, 0, serverPlayer, null);
        block("advancedDrive").func_149727_a(serverWorld, 0, 64, 0, serverPlayer, 0, 0, 0, 0);
        Container c = serverPlayer.field_71070_bA;
        ItemStack mana = new ItemStack((Item) GameRegistry.ITEMS.get("luxinfineitems:ManaAeCell"));
        mana.func_77982_d(new NBTTagCompound());
        // The mana cell is tagged as holding 10,000,000.
        mana.func_77978_p().func_74772_a("mana", 10_000_000L);
        click(c, 0, mana);
        // Container slots run down the columns: id 6 is the drive's slot 1; a slot takes one cell.
        click(c, 6, new ItemStack(Api.CELL_1K, 2));
        // Of the two 1k cells, one stays on the cursor.
        assertEquals(1, serverPlayer.field_71071_by.func_70445_o().field_77994_a);
        click(c, 12, new ItemStack(DIAMOND));
        // The diamond is refused, so the drive's slot 2 stays empty.
        assertNull(drive.func_70301_a(2));
        return drive;
    }

    @Test
    void gridTilesShareOneNodeEachAndLeaveOnBreakOrUnload() {
        // The three tiles sit at x -1, 0 and 1, side by side, with the drive in the middle.
        GridTile drive = place("advancedDrive", 0), encoder = place("ExtendedPatternsEncoder", 1), crafter = place("ExtremeAEAutocraft", -1);
        assertSame(drive.getNode().getGrid(), encoder.getGridNode(null).getGrid());
        assertSame(drive.getActionableNode().getGrid(), crafter.getNode().getGrid());
        assertEquals(3, drive.getNode().getGrid().getNodes().size());
        // The client's copy of the drive holds no node.
        assertNull(((GridTile) clientWorld.func_147438_o(0, 64, 0)).getNode());
        // Removing the encoder at x 1 drops its node and leaves two nodes in the grid.
        serverWorld.func_147468_f(1, 64, 0);
        assertNull(encoder.getNode());
        assertEquals(2, drive.getNode().getGrid().getNodes().size());
        drive.onChunkUnload();
        assertNull(drive.getNode());
        // The crafter touches only the drive. Once the drive unloads, the crafter is alone in a
        // grid of one.
        assertEquals(1, crafter.getNode().getGrid().getNodes().size());
    }

    @Test
    void driveServesItsCellsToTheGridAndKeepsThemOverSaveAndLoad() {
        TileAdvDrive drive = filledDrive(90);
        List<?> cells = drive.getCellArray(StorageChannel.ITEMS);
        assertEquals(2, cells.size());
        assertInstanceOf(HandlerManaCell.class, cells.get(0));
        assertInstanceOf(CellInventory.class, cells.get(1));
        // With these two cells in place, idle use is 0.6.
        assertEquals(0.6, drive.getIdlePowerUsage(), 1e-9);
        IStorageGrid storage = drive.getNode().getGrid().getCache(IStorageGrid.class);
        // A null result means all five diamonds went in. The save below shows them in the 1k cell.
        assertNull(storage.getItemInventory().injectItems(AEItemStack.create(new ItemStack(DIAMOND, 5)), Actionable.MODULATE, null));
        drive.setPriority(7);
        NBTTagCompound tag = new NBTTagCompound();
        drive.func_145841_b(tag);
        TileAdvDrive loaded = new TileAdvDrive();
        // A new tile reads the written tag, so everything checked below comes from the save alone.
        loaded.func_145839_a(tag);
        assertEquals(7, loaded.getPriority());
        // The pitch of 90 used in filledDrive comes back as rotation 1.
        assertEquals(1, loaded.getRotation());
        cells = loaded.getCellArray(StorageChannel.ITEMS);
        assertEquals(10_000_000L, ((HandlerManaCell) cells.get(0)).getManaStored());
        assertEquals(5, ((CellInventory) cells.get(1)).getStoredItems());
    }

    @Test
    void rendererLightsOccupiedSlotsOnTheFrontInTheirStatusColours() {
        filledDrive(0);
        // Textures are stitched so that the icons carry real UV values for the comparisons.
        Minecraft.func_71410_x().stitchTextures();
        Block block = block("advancedDrive");
        ISimpleBlockRenderingHandler h = RenderingRegistry.getBlockHandler(BlockAdvDrive.renderID);
        Tessellator.reset();
        Tessellator.field_78398_a.func_78382_b();
        h.renderWorldBlock(clientWorld, 0, 64, 0, block, 0, new RenderBlocks(clientWorld));
        Tessellator.field_78398_a.func_78381_a();
        // Facing north: the quad at z=0 has the front icon; lights before it, top row, slot 0 left.
        IIcon icon = block.func_149691_a(2, 2);
        double red = -1, green = -1;
        int lights = 0, front = 0;
        // The drawn vertices form quads of four. a and c are opposite corners, so their u values
        // sum to the icon's minimum plus its maximum.
        for (int i = 0; i < Tessellator.drawn.size(); i += 4) {
            Tessellator.Vertex a = Tessellator.drawn.get(i), c = Tessellator.drawn.get(i + 2);
            if (a.z == 0 && c.z == 0 && ++front > 0) assertEquals(icon.func_94209_e() + icon.func_94212_f(), a.u + c.u, 1e-6);
            // Quads lying in front of the face, at z below 0, are the lights.
            if (a.z >= 0) continue;
            lights++;
            // Both corners above y 64.8 place each light in the top row.
            assertTrue(a.y > 64.8 && c.y > 64.8);
            if (a.color == 0xFFFF0000) red = a.x;
            if (a.color == 0xFF00FF00) green = a.x;
        }
        assertEquals(1, front);
        assertEquals(2, lights);
        // The red light lies at a larger x than the green one, and both lie past x 0.
        assertTrue(red > green && green > 0);
        Tessellator.reset();
        h.renderInventoryBlock(block, 0, 0, new RenderBlocks());
        // The inventory render yields 24 vertices, which is six quads.
        assertEquals(24, Tessellator.drawn.size());
    }

    @Test
    void quantumStorageShowsActiveIconsWhileItsNodeIsActive() {
        StorageTile tile = place("quantumStorage", 5);
        Minecraft.func_71410_x().stitchTextures();
        Block b = block("quantumStorage");
        // Placed with an active node, the client copy shows the active icons; they go with the node.
        assertSame(b.func_149691_a(1, 0), b.func_149673_e(clientWorld, 5, 64, 0, 1));
        tile.getProxy().invalidate();
        serverWorld.func_147471_g(5, 64, 0);
        // Once the proxy is invalidated and the world call at the position has run, the client's
        // icon is no longer the active one.
        assertNotSame(b.func_149691_a(1, 0), b.func_149673_e(clientWorld, 5, 64, 0, 1));
    }
}
