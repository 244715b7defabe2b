/*
 * Drives the extreme autocrafter end to end. setUp places the crafter and an advanced drive with a
 * 1k cell side by side, then clicks in a crafting pattern. The helpers let each test offer that
 * pattern to a fake crafting provider, push it with a matching or empty 9x9 grid, and count
 * diamonds in the network's item storage after world ticks. The tests check the pattern's tooltip
 * and rendering, craft timing with speed cards, the client's active flag, NBT save and load, and
 * the cases where a pattern, push or export is refused.
 */
package team.luxinfine.content.ae2;

import static host.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.config.*;
import appeng.api.networking.crafting.*;
import appeng.api.networking.storage.IStorageGrid;
import appeng.api.storage.data.IAEItemStack;
import appeng.core.Api;
import appeng.util.item.AEItemStack;
import cpw.mods.fml.common.registry.GameRegistry;
import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.*;
import net.minecraft.world.World;
import net.minecraftforge.client.*;
import org.junit.jupiter.api.*;
import org.lwjgl.opengl.GL11;
import team.luxinfine.content.Boot;
import team.luxinfine.content.ae2.adv_drive.TileAdvDrive;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import team.luxinfine.content.ae2.adv_pattern.avaritiacrafter.*;
import team.luxinfine.content.ae2.misc.ContainerNullOptimized;

class AutocrafterTest {
    /**
     * Redstone is the pattern's single input and diamonds its output, in every test here.
     */
    static final Item RED = net.minecraft.init.Items.field_151137_ax, DIAMOND = net.minecraft.init.Items.field_151045_i;
    TileAvaritiaCrafter crafter;
    TileAdvDrive drive;
    /**
     * Filled by each offer() call; tests read it again afterwards to reuse the details from the
     * last offer.
     */
    List<ICraftingPatternDetails> offered;

    // 9x9 recipe: anything in the first cell alone makes two diamonds.
    static {
        ExtremeCraftingManager.getInstance().getRecipeList().add(new IRecipe() {
            // Only cells 0 and 1 are read, so a grid with nothing in cell 0 never matches and the
            // result is null; push(p, false) relies on this.
            public boolean func_77569_a(InventoryCrafting inv, World w) { return inv.func_70301_a(0) != null && inv.func_70301_a(1) == null; }
            public ItemStack func_77572_b(InventoryCrafting inv) { return func_77569_a(inv, null) ? new ItemStack(DIAMOND, 2) : null; }
            public int func_77570_a() { return 81; }
            public ItemStack func_77571_b() { return null; }
        });
    }

    @BeforeEach
    void setUp() {
        // Setup steps run in order: boot, place both blocks, fetch the tiles, fit the drive's
        // cell, then insert the pattern.
        Boot.all();
        for (String b : new String[]{"ExtremeAEAutocraft", "advancedDrive"})
            serverWorld.func_147465_d(b.length() % 2, 64, 0, (Block) GameRegistry.BLOCKS.get("luxinfineitems:" + b), 0, 3);
        crafter = (TileAvaritiaCrafter) serverWorld.func_147438_o(0, 64, 0);
        drive = (TileAdvDrive) serverWorld.func_147438_o(1, 64, 0);
        drive.func_70299_a(0, new ItemStack(Api.CELL_1K));
        assertTrue(put(0, pattern(true)));
    }

    // Clicks the stack into a pattern slot of the crafter's container.
    boolean put(int slot, ItemStack stack) {
        // The stack is put on the player's cursor first, so the following slot click carries it
        // into the container.
        serverPlayer.field_71071_by.func_70437_b(stack);
        new ContainerAvaritiaCrafter(crafter, serverPlayer).func_75144_a(slot, 0, 0, serverPlayer);
        // Success is judged by the tile's pattern inventory, so container slot n is taken to be
        // pattern slot n; a refused stack leaves the slot null.
        return crafter.patterns.func_70301_a(slot) != null;
    }

    // The encoder's tag: 81 input cells (redstone in the first), the output, the mode.
    static ItemStack pattern(boolean crafting) {
        ItemStack stack = new ItemStack(AEEncodedExtendedPattern.instance);
        NBTTagList in = new NBTTagList(), out = new NBTTagList();
        // Empty compounds fill cells 1 to 80, so the "in" list always has 81 entries and only
        // index 0 carries an item.
        for (int i = 0; i < 81; i++) in.func_74742_a(i > 0 ? new NBTTagCompound() : new ItemStack(RED).func_77955_b(new NBTTagCompound()));
        out.func_74742_a(new ItemStack(DIAMOND, 2).func_77955_b(new NBTTagCompound()));
        stack.func_77982_d(new NBTTagCompound());
        stack.field_77990_d.func_74782_a("in", in);
        stack.field_77990_d.func_74782_a("out", out);
        // true writes a crafting pattern and false a processing one; the crafter refuses the
        // processing kind (see rules()).
        stack.field_77990_d.func_74757_a("crafting", crafting);
        return stack;
    }

    List<ICraftingPatternDetails> offer() {
        offered = new ArrayList<>();
        crafter.provideCrafting(new ICraftingProviderHelper() {
            public void addCraftingOption(ICraftingMedium m, ICraftingPatternDetails d) { offered.add(d); }
            // Emitable items are ignored; only the crafting options are collected.
            public void setEmitable(IAEItemStack what) {}
        });
        return offered;
    }

    boolean push(ICraftingPatternDetails p, boolean matching) {
        // Same 9x9 shape as the extreme recipe; with matching false every cell stays null, so the
        // recipe above does not match.
        InventoryCrafting table = new InventoryCrafting(ContainerNullOptimized.INSTANCE, 9, 9);
        table.func_70299_a(0, matching ? new ItemStack(RED) : null);
        return crafter.pushPattern(p, table);
    }

    /**
     * Offers again first, so the details always come from the crafter's current pattern slot 0.
     */
    boolean push() { return push(offer().get(0), true); }

    long stored() {
        IStorageGrid g = crafter.getNode().getGrid().getCache(IStorageGrid.class);
        // The lookup key is a single diamond; findPrecise matches on the item and returns the
        // stored stack, whose size is the full count.
        IAEItemStack s = g.getItemInventory().getStorageList().findPrecise(AEItemStack.create(new ItemStack(DIAMOND)));
        // Absent from storage counts as 0, so the first diamonds stored give a difference of
        // exactly 2.
        return s == null ? 0 : s.getStackSize();
    }

    void tick(int n) { for (int i = 0; i < n; i++) serverWorld.func_72939_s(); }

    @Test
    void patternShowsItsOutput() {
        List<String> lines = new ArrayList<>();
        AEEncodedExtendedPattern.instance.func_77624_a(pattern(true), null, lines, false);
        assertTrue(lines.get(0).endsWith("2 " + new ItemStack(DIAMOND).func_82833_r()), lines.toString());
        assertTrue(lines.get(1).endsWith("1 " + new ItemStack(RED).func_82833_r()), lines.toString());
        Tessellator.reset();
        // With shift held the pattern item draws its output; the flag is cleared again so later
        // rendering is not affected.
        GuiScreen.shiftKeyDown = true;
        new RenderItem().func_82406_b(null, null, pattern(true), 0, 0);
        GuiScreen.shiftKeyDown = false;
        assertEquals(DIAMOND, RenderItem.drawn.get(1).func_77973_b());
        // The crafter's screen draws its pattern slots as their output.
        GuiAvaritiaCrafter gui = (GuiAvaritiaCrafter) crafter.createGui(clientPlayer);
        // init gives the screen its size and slot layout before a slot is drawn.
        gui.func_146280_a(net.minecraft.client.Minecraft.func_71410_x(), 854, 480);
        Tessellator.reset();
        gui.func_146977_a((Slot) gui.field_147002_h.field_75151_b.get(0));
        assertEquals(DIAMOND, RenderItem.drawn.get(0).func_77973_b());
    }

    @Test
    void itemRendererDrawsEachModelPartWithItsTexture() {
        ItemStack item = new ItemStack(BlockAvaritiaCrafter.instance);
        IItemRenderer.ItemRenderType type = IItemRenderer.ItemRenderType.INVENTORY;
        Tessellator.reset();
        MinecraftForgeClient.getItemRenderer(item, type).renderItem(type, item);
        // Both groups are drawn, the last one with the last part's texture.
        assertEquals(ItemBlockAvaritiaCrafterRender.MODEL.groupObjects[0].getVertexCount() + ItemBlockAvaritiaCrafterRender.MODEL.groupObjects[1].getVertexCount(), GL11.arraysDrawn);
        assertEquals(ItemBlockAvaritiaCrafterRender.RENDER_INFO[1].texture, TextureManager.nameOf(GL11.texture));
    }

    @Test
    void offeredPatternCraftsIntoTheNetworkSoonerWithSpeedCardsAndGlowsMeanwhile() {
        TileAvaritiaCrafter client = (TileAvaritiaCrafter) clientWorld.func_147438_o(0, 64, 0);
        // Runs twice: cards=0, then cards=2, with speed cards in upgrade slots 0 and 1 on the
        // second pass.
        for (int cards = 0; cards < 3; cards += 2) {
            // Material meta 30 counts as a speed upgrade, as stateSurvivesSaveAndLoad checks.
            for (int i = 0; i < cards; i++) crafter.upgrades.func_70299_a(i, new ItemStack(Api.MATERIAL, 1, 30));
            long before = stored();
            assertTrue(push());
            assertEquals(1, offered.size());
            assertTrue(crafter.isBusy());
            // With no cards the diamonds arrive on tick 100, and with two cards on tick 34; the
            // tick just before leaves storage unchanged while the client tile shows active.
            tick(cards == 0 ? 99 : 33);
            // before is read again on each pass, so the second pass also counts the 2 diamonds
            // from the first.
            assertEquals(before, stored());
            assertTrue(client.isActive());
            tick(1);
            assertEquals(before + 2, stored());
            assertFalse(crafter.isBusy() || client.isActive());
        }
    }

    @Test
    void stateSurvivesSaveAndLoad() {
        // One speed card and 10 ticks of progress give the saved state an upgrade, a running craft
        // and a result in the output slot.
        crafter.upgrades.func_70299_a(0, new ItemStack(Api.MATERIAL, 1, 30));
        push();
        tick(10);
        // Pending exports are written and read back; the list prints as "[count x item @ meta]".
        crafter.toExport.add(AEItemStack.create(new ItemStack(RED, 3)));
        crafter.setPriority(7);
        NBTTagCompound tag = new NBTTagCompound();
        crafter.func_145841_b(tag);
        TileAvaritiaCrafter loaded = new TileAvaritiaCrafter();
        loaded.func_145839_a(tag);
        assertNotNull(loaded.patterns.func_70301_a(0));
        assertEquals(2, loaded.outputSlot.func_70301_a(0).field_77994_a);
        assertEquals(1, loaded.getInstalledUpgrades(Upgrades.SPEED));
        assertEquals("[3x" + RED + "@0]", loaded.toExport.toString());
        assertEquals(80, loaded.ticks);
        assertEquals(7, loaded.getPriority());
    }

    @Test
    void rules() {
        // Refused: no pattern, a processing pattern, a grid making nothing, a push while busy.
        assertFalse(put(1, new ItemStack(RED)) || put(2, pattern(false)));
        assertFalse(push(offer().get(0), false));
        // Without a cell the network has no room for the result, so the craft cannot finish.
        drive.func_70299_a(0, null);
        assertTrue(push());
        // Refused because the crafter is still busy with the first push.
        assertFalse(push());
        // With no cell the result waits, busy, until a cell takes it.
        tick(100);
        assertTrue(crafter.isBusy());
        // Putting the cell back lets the next tick export the waiting 2 diamonds and frees the
        // crafter.
        drive.func_70299_a(0, new ItemStack(Api.CELL_1K));
        tick(1);
        assertEquals(2, stored());
        assertFalse(crafter.isBusy());
        // Refused: a pattern once taken out, its own once the node is gone.
        ICraftingPatternDetails own = offered.get(0);
        // Emptying the slot makes the earlier details stale, so pushing them is refused.
        crafter.patterns.func_70299_a(0, null);
        assertFalse(push(own, true));
        crafter.patterns.func_70299_a(0, pattern(true));
        own = offer().get(0);
        // Invalidating the tile takes its node away: no options are offered and the saved details
        // no longer push.
        crafter.func_145843_s();
        assertTrue(offer().isEmpty());
        assertFalse(push(own, true));
    }
}
