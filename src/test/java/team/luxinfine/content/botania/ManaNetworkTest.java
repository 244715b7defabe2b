/*
 * Tests the mana cells and the mana parts for the applied-energistics network. build() places an
 * advanced drive holding a mana cell under a cable bus and fits parts by using the part item on
 * the bus's faces; grid() reads the mana cache of the drive's grid, and ticks() advances every
 * grid. The tests check a cell's limit and saved mana, how import and export buses move mana
 * between pools and storage by priority, what the monitor shows and how it is oriented when drawn,
 * the emitter's threshold and redstone modes set through packets, and mana drawn after the drive's
 * cells change.
 */
package team.luxinfine.content.botania;

import static host.Host.*;
import static net.minecraftforge.common.util.ForgeDirection.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.config.*;
import appeng.api.storage.StorageChannel;
import appeng.container.implementations.ContainerPriority;
import appeng.core.Api;
import appeng.me.Grid;
import appeng.parts.AEBasePart;
import appeng.tile.networking.TileCableBus;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;
import org.lwjgl.opengl.GL11;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.Boot;
import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.botania.ae_compat.ItemFakeMana;
import team.luxinfine.content.ae2.adv_drive.TileAdvDrive;
import team.luxinfine.content.botania.ae_compat.cells.*;
import team.luxinfine.content.botania.ae_compat.parts.*;
import team.luxinfine.content.botania.ae_compat.service.IManaStorageGrid;
import vazkii.botania.common.block.tile.mana.TilePool;

class ManaNetworkTest {
    TileAdvDrive drive;
    ItemStack cell;
    TileCableBus bus;

    @BeforeEach
    void session() { Boot.all(); }

    /**
     * The pool gets its mana and capacity directly and is placed at height 64, level with the bus.
     */
    static TilePool pool(int x, int z, int mana, int cap) {
        TilePool p = new TilePool();
        p.mana = mana; p.manaCap = cap;
        serverWorld.func_147455_a(x, 64, z, p);
        return p;
    }

    static ItemManaCell cellItem() { return (ItemManaCell) GameRegistry.ITEMS.get("luxinfineitems:ManaAeCell"); }

    /** A drive with a tier-0 mana cell under a cable bus, parts (meta, side) placed by clicking it. */
    void build(int... metaAndSide) {
        // The drive sits below the bus at y=63, so they touch and share a grid.
        serverWorld.func_147465_d(0, 63, 0, (Block) GameRegistry.BLOCKS.get("luxinfineitems:advancedDrive"), 0, 3);
        drive = (TileAdvDrive) serverWorld.func_147438_o(0, 63, 0);
        // Keeps the inserted stack so its saved "mana" tag can be read later.
        drive.func_70299_a(0, cell = new ItemStack(cellItem()));
        serverWorld.func_147465_d(0, 64, 0, TileCableBus.BLOCK, 0, 3);
        bus = (TileCableBus) serverWorld.func_147438_o(0, 64, 0);
        // Arguments come in pairs (meta, side); sides follow ForgeDirection's order, e.g. 2 north,
        // 5 east.
        for (int i = 0; i < metaAndSide.length; i += 2)
            assertTrue(AEManaPartItem.instance.func_77648_a(new ItemStack(AEManaPartItem.instance, 1, metaAndSide[i]), serverPlayer, serverWorld, 0, 64, 0, metaAndSide[i + 1], 0, 0, 0));
    }

    <T> T part(int side) { return (T) bus.getPart(getOrientation(side)); }
    /**
     * Reads the client world's copy, so only values already synced to the client are visible.
     */
    static <T> T clientPart(ForgeDirection d) { return (T) ((TileCableBus) clientWorld.func_147438_o(0, 64, 0)).getPart(d); }
    IManaStorageGrid grid() { return drive.getNode().getGrid().getCache(IManaStorageGrid.class); }
    /**
     * Positive codes set the emitter's threshold, as with 20,000 here; the test uses -2 and -1 to
     * switch its redstone mode.
     */
    static void send(long code) { LuxinfineContentsMod.NETWORK.sendToServer(new ManaEmitterPacket(code)); }
    static void ticks(int n) { for (int i = 0; i < n; i++) Grid.tickAll(); }

    @Test
    void cellHoldsManaUpToItsLimit() {
        ItemStack s = new ItemStack(cellItem());
        List<Object> saved = new ArrayList<>();
        HandlerManaCell h = (HandlerManaCell) cellItem().getCellInventory(s, saved::add, StorageChannel.ITEMS);
        // The limit is 10,000,000: asking for 12,000,000 moves 10,000,000, and a simulated insert
        // stores nothing.
        assertEquals(10_000_000, h.insertMana(12_000_000, true));
        assertEquals(0, h.getManaStored());
        assertEquals(10_000_000, h.insertMana(12_000_000, false));
        // Status 3 when full, and 1 once some mana is gone.
        assertEquals(3, cellItem().getStatusForCell(s, h));
        assertEquals(4_000_000, h.extractMana(4_000_000, false));
        // Only 6,000,000 remain after extracting 4,000,000, so the simulated 9,000,000 draw is
        // capped there.
        assertEquals(6_000_000, h.extractMana(9_000_000, true));
        assertEquals(6_000_000, s.func_77978_p().func_74763_f("mana"));
        // Only the two real changes report a save; the simulated calls do not.
        assertEquals(2, saved.size());
        assertEquals(1, cellItem().getStatusForCell(s, h));
    }

    @Test
    void busesMoveManaByPriorityAndMonitorShowsIt() {
        // a (north) is the source, b (south) the export target with room for 1,500, and c (west)
        // the storage pool with room for 6,000.
        TilePool a = pool(0, -1, 50_000, TilePool.MAX_MANA), b = pool(0, 1, 0, 1_500), c = pool(-1, 0, 0, 6_000);
        build(0, 2, 1, 3, 2, 4, 3, 5); // import north, export south, storage west, monitor east
        PartManaExportBus out = part(3);
        ((PartManaImportBus) part(2)).getInventoryByName("upgrades").func_70299_a(0, Api.INSTANCE.definitions().materials().cardSpeed().maybeStack(1).get());
        out.getInventoryByName("upgrades").func_70299_a(0, Api.INSTANCE.definitions().materials().cardRedstone().maybeStack(1).get());
        // The export bus only runs while the bus gets a redstone signal.
        out.getConfigManager().putSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.HIGH_SIGNAL);
        ((AEBasePart) part(4)).onActivate(serverPlayer, null);
        ((ContainerPriority) serverPlayer.field_71070_bA).setPriority(5, serverPlayer);
        ticks(10); // 2,000 a tick: the pool at priority 5 fills first, then the cell
        // 10 ticks at 2,000 move 20,000 out of a's 50,000: c fills to 6,000 first and the cell
        // takes the other 14,000.
        assertEquals(30_000, a.mana);
        assertEquals(6_000, c.mana);
        assertEquals(0, b.mana);
        assertEquals(14_000, cell.func_77978_p().func_74763_f("mana"));
        // Simulated, so the 20,000 total below is unchanged.
        assertEquals(5_000, grid().extractMana(5_000, true));
        assertEquals(20_000, grid().getManaStored());
        ticks(1);
        // After one more tick the cell holds 16,000, but the client monitor shows 20,000, the
        // total from its last update.
        assertEquals(20_000, ((PartManaMonitor) clientPart(EAST)).getStoredMana());
        List<String> tip = new ArrayList<>();
        cellItem().func_77624_a(cell, null, tip, false);
        assertTrue(tip.get(0).endsWith(" 16,000 / 10,000,000"), tip.get(0));
        serverWorld.setPowered(0, 64, 0, true);
        ticks(2); // the export pool takes 1,500, drawn from the pool at priority 5
        assertEquals(1_500, b.mana);
        assertEquals(5_500, c.mana);
        // 13 import ticks bring in 26,000, and 1,500 has gone to b, leaving 24,500: c's 5,500 plus
        // 19,000 in the cell.
        assertEquals(2_000 * 13 - 1_500, grid().getManaStored());
        // The room left is c's 500 plus the cell's 10,000,000 minus 19,000, after which the drive
        // reports the cell full.
        assertEquals(500 + 10_000_000 - 19_000, grid().insertMana(Long.MAX_VALUE, false));
        assertEquals(3, drive.cellStatus[0]);
    }

    @Test
    void drawsAfterACellChangeReachTheNewCellsAndACreativeCellIsEndless() {
        build();
        ticks(1);
        // One tick after building, the 3,000,000 goes into the single cell.
        grid().insertMana(3_000_000, false);
        drive.func_70299_a(1, new ItemStack(cellItem()));
        // A second cell is added but the grid has not ticked yet; the draw still succeeds against
        // the existing cell.
        assertEquals(10_000, grid().extractMana(10_000, false)); // before the grid's next tick
        ticks(1);
        grid().extractMana(1, false);
        // The new cell is empty, so all 10,001 drawn so far comes out of the first cell and the
        // total matches it.
        assertEquals(3_000_000 - 10_001, cell.func_77978_p().func_74763_f("mana"));
        assertEquals(3_000_000 - 10_001, grid().getManaStored());
        // Meta 4 is the creative cell: repeated draws of 1,000,000 all succeed and the total reads
        // Integer.MAX_VALUE.
        drive.func_70299_a(0, new ItemStack(cellItem(), 1, 4));
        for (int i = 0; i < 2; i++) assertEquals(1_000_000, grid().extractMana(1_000_000, false));
        assertEquals(Integer.MAX_VALUE, grid().getManaStored());
    }

    @Test
    void monitorDrawsOnItsFaceTurnedOutwards() {
        build(3, 5, 3, 1); // monitors east and up
        ticks(1);
        List<double[]> drawn = new ArrayList<>();
        // The renderer records the GL matrix each time the mana item is drawn, so the transform
        // used for each face can be checked.
        MinecraftForgeClient.registerItemRenderer(ItemFakeMana.instance, new IItemRenderer() {
            public boolean handleRenderType(ItemStack item, ItemRenderType type) { return true; }
            public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) { return false; }
            public void renderItem(ItemRenderType type, ItemStack item, Object... data) { drawn.add(GL11.matrix.clone()); }
        });
        // Per side: its direction, then where the screen's x (its right) and y (its down) point.
        double[][] expected = {{1, 0, 0, 0, 0, -1, 0, -1, 0}, {0, 1, 0, 1, 0, 0, 0, 0, 1}};
        ForgeDirection[] sides = {EAST, UP};
        for (int i = 0; i < 2; i++) {
            GL11.reset();
            ((PartManaMonitor) clientPart(sides[i])).renderDynamic(0, 0, 0, null, null);
            double[] m = drawn.get(i), e = expected[i];
            for (int row = 0; row < 3; row++) {
                // Matrix entries are read as row*4+column: column 2 follows the face's direction,
                // column 0 the screen's right and column 1 its down, each scaled by 1/64.
                assertEquals(e[row] / 64, m[row * 4 + 2], 1e-9);
                assertEquals(e[3 + row] / 64, m[row * 4], 1e-9);
                assertEquals(e[6 + row] / 64, m[row * 4 + 1], 1e-9);
                // The screen's origin (the item is drawn from -8, -12) lies at the face's centre.
                assertEquals(0.5 + 0.5 * e[row], m[row * 4 + 3] + 8 * m[row * 4] + 12 * m[row * 4 + 1], 0.02);
            }
        }
    }

    @Test
    void emitterSignalsAtItsThresholdSetOnItsScreen() {
        // Meta 4 on side 1 puts the emitter on the bus's top face.
        build(4, 1);
        ((AEBasePart) part(1)).onActivate(serverPlayer, null);
        // Activating the part opened the emitter screen on the client.
        GuiManaEmitter gui = (GuiManaEmitter) Minecraft.func_71410_x().field_71462_r;
        send(20_000);
        ticks(1);
        grid().insertMana(19_999, false);
        // 19,999 is one below the threshold, so there is no signal yet.
        ticks(1);
        assertEquals(0, bus.getStrongPower(UP));
        grid().insertMana(1, false);
        ticks(1);
        // Reaching exactly 20,000 turns the signal on at full strength, and the client part sees
        // flag bit 4.
        assertEquals(15, bus.getWeakPower(UP));
        assertEquals(4, ((PartManaEmitter) clientPart(UP)).getClientFlags() & 4);
        // With the mode switched by code -2 the signal goes off at the same mana.
        send(-2);
        assertEquals(0, bus.getStrongPower(UP));
        // Syncing the container carries the mode and threshold to the open screen.
        serverPlayer.field_71070_bA.func_75142_b();
        ContainerManaEmitter shown = (ContainerManaEmitter) gui.field_147002_h;
        assertEquals(RedstoneMode.LOW_SIGNAL, shown.redMode);
        assertEquals(20_000, shown.required);
        NBTTagCompound tag = new NBTTagCompound();
        bus.func_145841_b(tag);
        TileCableBus loaded = new TileCableBus();
        loaded.func_145839_a(tag); // saved and loaded
        PartManaEmitter back = (PartManaEmitter) loaded.getPart(UP);
        assertEquals(20_000, back.getRequiredMana());
        assertEquals(RedstoneMode.LOW_SIGNAL, back.getConfigManager().getSetting(Settings.REDSTONE_EMITTER));
        send(-1);
        // With code -1 the signal comes back with 20,000 stored.
        assertEquals(15, bus.getStrongPower(UP));
    }
}
