/*
 * Tests the extended patterns encoder through the packets its screen sends. open() boots, places
 * the encoder and right-clicks it, so the server player's open container leads to the tile;
 * click() and nei() then send button and recipe-transfer packets over the mod network. A 9-cell
 * redstone recipe making D and an 81-cell one making S are registered once, so the output slots
 * show which recipe and grid mode apply. The tests cover the buttons as used here (0 machine mode,
 * 1 substitution, 2 clear, 3 encode), filling the grid from a transferred recipe, encoding into
 * blanks of either kind and loading an encoded pattern back.
 */
package team.luxinfine.content.ae2;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.AEApi;
import cpw.mods.fml.common.registry.GameRegistry;
import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;
import host.Host;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.Boot;
import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.ae2.adv_pattern.*;
import team.luxinfine.content.ae2.adv_pattern.encoder.*;

class EncoderTest {
    /**
     * S is only ever the output of the 81-cell recipe below.
     */
    static final Item R = Items.field_151137_ax, D = Items.field_151045_i, S = Items.field_151156_bN;
    static {
        // The 9-cell recipe goes into the vanilla crafting list and the 81-cell one into the
        // extreme crafting list.
        GameRegistry.addRecipe(recipe(9, D));
        ExtremeCraftingManager.getInstance().getRecipeList().add(recipe(81, S));
    }

    /** n cells of redstone make out. */
    static IRecipe recipe(int n, Item out) {
        return new IRecipe() {
            public boolean func_77569_a(InventoryCrafting g, World w) {
                // An empty cell gives a null item, which is not R, so every cell must hold
                // redstone.
                for (int i = 0; i < g.func_70302_i_(); i++) if (item(g.func_70301_a(i)) != R) return false;
                // The grid size must equal n exactly, so the 9-cell recipe never matches a 9x9
                // grid and the 81-cell one never matches a 3x3.
                return g.func_70302_i_() == n;
            }
            public ItemStack func_77572_b(InventoryCrafting g) { return func_77571_b(); }
            public int func_77570_a() { return n; }
            public ItemStack func_77571_b() { return new ItemStack(out); }
        };
    }

    static Block block() { return (Block) GameRegistry.BLOCKS.get("luxinfineitems:ExtendedPatternsEncoder"); }
    static TileExtendedPatternsEncoder open() {
        Boot.all();
        Host.serverWorld.func_147465_d(0, 64, 0, block(), 0, 3);
        // Activating the block opens the encoder container on the server player, which is where
        // the tile is read from.
        block().func_149727_a(Host.serverWorld, 0, 64, 0, Host.serverPlayer, 0, 0, 0, 0);
        return ((ContainerExtendedPatternsEncoder) Host.serverPlayer.field_71070_bA).getTileEntity();
    }
    /**
     * The packet carries only the button index; the server applies it to the player's open
     * container.
     */
    static void click(int b) { LuxinfineContentsMod.NETWORK.sendToServer(new ButtonClickPacket((byte) b)); }
    static void nei(int n) {
        ItemStack[] m = new ItemStack[n];
        for (int i = 0; i < n; i++) m[i] = new ItemStack(R);
        // Sends n single redstones as a recipe chosen in NEI, as if transferred from its recipe
        // view.
        LuxinfineContentsMod.NETWORK.sendToServer(new NEISelectRecipePacket(m));
    }
    /**
     * Two blanks, so one encode leaves a count of 1 behind and shows that a blank was used.
     */
    static ItemStack blank(boolean ext) { return ext ? new ItemStack(AEExtendedPattern.instance, 2) : AEApi.instance().definitions().materials().blankPattern().maybeStack(2).get(); }
    static Item item(ItemStack s) { return s == null ? null : s.func_77973_b(); }
    static Item out(TileExtendedPatternsEncoder t, int i) { return item(t.outputSlots.func_70301_a(i)); }
    static ItemStack pat(TileExtendedPatternsEncoder t, int i) { return t.patternSlots.func_70301_a(i); }

    @Test
    void buttonsActOnTheOpenEncoderOnly() {
        TileExtendedPatternsEncoder t = open();
        click(0); click(1);
        // Both flags start off and one click each turns them on.
        assertTrue(t.machineRecipeMode && t.substituteEnabled);
        t.inputMatrix.func_70299_a(0, new ItemStack(R));
        // Output slot 8 is filled by hand so the clear button can be seen to empty outputs too.
        t.outputSlots.func_70299_a(8, new ItemStack(D));
        click(2);
        // Button 2 empties all 81 grid cells.
        for (int i = 0; i < 81; i++) assertNull(t.inputMatrix.func_70301_a(i));
        assertNull(out(t, 8));
        // Switching the open container to the player's inventory container means the next click
        // must not reach the tile.
        Host.serverPlayer.field_71070_bA = Host.serverPlayer.field_71069_bz;
        click(0);
        // Still true: had the click reached the tile, button 0 would have switched the mode off
        // again.
        assertTrue(t.machineRecipeMode);
    }

    @Test
    void neiRecipeOf9FillsTheCentral3x3Only() {
        TileExtendedPatternsEncoder t = open();
        t.inputMatrix.func_70299_a(0, new ItemStack(D));
        nei(9);
        // Index i lies in row i/9 and column i%9; only rows and columns 3 to 5 hold redstone, e.g.
        // i=30 (row 3, column 3) holds R and i=0 holds null, so the diamond put in cell 0 is gone.
        for (int i = 0; i < 81; i++) assertEquals(i / 9 > 2 && i / 9 < 6 && i % 9 > 2 && i % 9 < 6 ? R : null, item(t.inputMatrix.func_70301_a(i)));
    }

    @Test
    void craftingResultFollowsGridModeAndBlankKind() {
        TileExtendedPatternsEncoder t = open();
        t.patternSlots.func_70299_a(0, blank(false));
        nei(9);
        // A normal blank uses the 3x3 crafting recipe, whose result shows in output slot 4.
        assertEquals(D, out(t, 4));
        t.patternSlots.func_70299_a(0, blank(true));
        // With an extended blank the same grid no longer produces D.
        assertNull(out(t, 4));
        nei(81);
        assertEquals(S, out(t, 4));
        // Two clicks turn the mode off and on again; the result cleared in between is computed
        // again.
        click(0);
        t.outputSlots.func_70299_a(4, null);
        click(0);
        assertEquals(S, out(t, 4));
        t.patternSlots.func_70299_a(0, blank(false));
        // Going back to a normal blank gives the 3x3 result again.
        assertEquals(D, out(t, 4));
        // The screen follows two switches of the blank's kind and rebuilds its six buttons.
        for (boolean ext : new boolean[]{true, false}) {
            t.patternSlots.func_70299_a(0, blank(ext));
            // Each blank swap is sent to the client before the next one, so the screen sees both
            // kind changes.
            Host.serverPlayer.field_71070_bA.func_75142_b();
        }
        assertEquals(6, ((GuiExtendedPatternsEncoder) Minecraft.func_71410_x().field_71462_r).buttons().size());
    }

    @Test
    void encodeTakesABlankAndWritesThePatternOfItsKind() {
        TileExtendedPatternsEncoder t = open();
        // Encoding with no blank leaves slot 1 empty.
        nei(9); click(3);
        assertNull(pat(t, 1));
        t.patternSlots.func_70299_a(0, blank(false));
        // After clearing, an empty grid encodes nothing even with a blank present.
        click(2); click(3);
        assertNull(pat(t, 1));
        nei(9); click(3);
        ItemStack p = pat(t, 1);
        assertTrue(AEApi.instance().definitions().items().encodedPattern().isSameAs(p));
        // One of the two blanks is used up.
        assertEquals(1, pat(t, 0).field_77994_a);
        // Tag type 10 reads the "in" list as compounds; a normal pattern stores 9 of them.
        assertEquals(9, p.func_77978_p().func_150295_c("in", 10).func_74745_c());
        click(3);
        // With slot 1 still holding a pattern, encoding again uses no blank.
        assertEquals(1, pat(t, 0).field_77994_a);
        t.patternSlots.func_70304_b(1);
        t.patternSlots.func_70299_a(0, blank(true));
        click(0);
        // 200 is above a normal stack limit, and the extended pattern keeps that count in "out"
        // entry 8.
        t.outputSlots.func_70299_a(8, new ItemStack(D, 200));
        click(3);
        p = pat(t, 1);
        assertEquals(AEEncodedExtendedPattern.instance, p.func_77973_b());
        // An extended pattern stores all 81 cells, empty ones included.
        assertEquals(81, p.func_77978_p().func_150295_c("in", 10).func_74745_c());
        assertEquals(200, p.func_77978_p().func_150295_c("out", 10).func_150305_b(8).func_74762_e("Count"));
        List<String> lines = new ArrayList<>();
        p.func_77973_b().func_77624_a(p, null, lines, false);
        assertTrue(lines.get(0).contains("200"));
    }

    @Test
    void patternPutIntoSlotOneIsLoaded() {
        TileExtendedPatternsEncoder t = open();
        t.patternSlots.func_70299_a(0, blank(true));
        // Puts the extended blank in machine mode with substitution on before encoding.
        click(0); click(1);
        t.inputMatrix.func_70299_a(80, new ItemStack(R, 300));
        t.outputSlots.func_70299_a(8, new ItemStack(D, 200));
        click(3);
        ItemStack p = t.patternSlots.func_70304_b(1);
        // Clearing and toggling both modes off resets the tile, so anything seen after loading
        // comes from the pattern.
        click(2); click(0); click(1);
        t.patternSlots.func_70299_a(0, blank(false));
        // Putting the pattern in slot 1 loads its modes, grid and outputs back into the tile.
        t.patternSlots.func_70299_a(1, p);
        assertTrue(t.machineRecipeMode && t.substituteEnabled && t.extraSlotsEnabled);
        // Counts above 64 survive the round trip in both the grid and the outputs.
        assertEquals(300, t.inputMatrix.func_70301_a(80).field_77994_a);
        assertEquals(200, t.outputSlots.func_70301_a(8).field_77994_a);

        // A crafting pattern keeps its own output, whatever the recipe now makes.
        p = t.patternSlots.func_70304_b(1);
        p.func_77978_p().func_74757_a("crafting", true);
        // The stack overwrites the fields of "out" entry 0, turning the stored output into S.
        new ItemStack(S).func_77955_b(p.func_77978_p().func_150295_c("out", 10).func_150305_b(0));
        t.patternSlots.func_70299_a(1, p);
        assertFalse(t.machineRecipeMode);
        // S shows in slot 4 although the grid of 300 redstone in cell 80 does not match the
        // 81-cell recipe.
        assertEquals(S, out(t, 4));
    }

    @Test
    void clientTileFollowsTheNodesActiveState() {
        Boot.all();
        Host.serverWorld.func_147465_d(0, 64, 0, block(), 0, 3);
        TileExtendedPatternsEncoder c = (TileExtendedPatternsEncoder) Host.clientWorld.func_147438_o(0, 64, 0);
        // The server node is active in its own grid, and the placed block's data carries it.
        assertTrue(c.isActive());
        // A tile never placed in a world is not active.
        assertFalse(new TileExtendedPatternsEncoder().isActive());
    }
}
