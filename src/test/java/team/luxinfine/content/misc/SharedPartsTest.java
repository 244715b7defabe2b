/*
 * Tests shared helper classes: side modes of a machine's faces, the recipe manager, the base
 * blocks, the hash-based AE item list and a tile light renderer. T is a minimal machine tile with
 * an empty inventory, a side manager and a screen; C registers the side manager's state with its
 * container sync, and B is a fully rotating block that makes T. Side mode clicks go through the
 * client switcher and packets to the server tile, and only reach the client tile after the
 * container syncs. The recipe test also checks that MineTweaker's undo reverses both a scripted
 * add and a remove-all.
 */
package team.luxinfine.content.misc;

import static org.junit.jupiter.api.Assertions.*;

import appeng.util.item.AEItemStack;
import host.Host;
import minetweaker.MineTweakerAPI;
import ml.luxinfine.helper.blocks.BlockMachineBase.RotateType;
import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.guis.GuiBase;
import ml.luxinfine.helper.recipes.InputStack;
import ml.luxinfine.helper.tiles.TileMachineBase;
import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.Boot;
import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.ae2.misc.Ae2HashBasedItemList;
import team.luxinfine.content.ae2.misc.render.HollowTileRenderer;
import team.luxinfine.content.ae2.misc.render.Icons;
import team.luxinfine.content.misc.recipes.RecipeManager;
import team.luxinfine.content.misc.recipes.StandardRecipe;
import team.luxinfine.content.misc.sides_manager.*;

class SharedPartsTest {
    public static class T extends TileMachineBase implements IInventory, ISidesManagerProvider, IGuiProvider {
        /**
         * The side manager is built around this tile and keeps each face's mode and the
         * auto-export flag.
         */
        final InventorySidesManager sides = new InventorySidesManager(this);
        public InventorySidesManager getSidesManager() { return sides; }
        public Container createContainer(EntityPlayer p) { return new C(this); }
        /**
         * The screen is made from its own C, so the client tile's side state comes through that
         * container's sync.
         */
        public GuiContainer createGui(EntityPlayer p) { return new GuiBase<T>(new C(this)) { public ResourceLocation getTexture() { return null; } }; }
        /**
         * Size 0 and no stored items: the tests only need the tile's side modes and rotation.
         */
        public int func_70302_i_() { return 0; } public int func_70297_j_() { return 64; }
        public ItemStack func_70301_a(int s) { return null; } public ItemStack func_70304_b(int s) { return null; }
        public ItemStack func_70298_a(int s, int c) { return null; } public void func_70299_a(int s, ItemStack i) {}
        public String func_145825_b() { return "t"; } public boolean func_145818_k_() { return false; }
        public boolean func_70300_a(EntityPlayer p) { return true; } public boolean func_94041_b(int s, ItemStack i) { return true; }
        public void func_70295_k_() {} public void func_70305_f() {}
    }

    static class C extends ContainerBase<T> {
        /**
         * Registering here makes the container send side modes and auto-export along with its
         * other synced values.
         */
        C(T t) { super(t); t.sides.registerSidesSync(this::addToSync); }
    }

    static class B extends MetaBlockBase {
        B() { super("i10", "a"); }
        /**
         * Full rotation lets the block face up or down as well as sideways.
         */
        protected RotateType getRotationType() { return RotateType.FULL_ROTATE; }
        public boolean hasTileEntity(int meta) { return true; }
        public TileEntity createTileEntity(World w, int meta) { return new T(); }
    }

    @BeforeEach
    void session() { Boot.all(); }

    private static T placeLookingDown() {
        B b = new B();
        // Pitch 90 points the player straight down before placing on side 1; the placed tile's
        // rotation is 1, as checked in baseBlocksAndAeHelpers.
        Host.serverPlayer.field_70125_A = 90;
        new MetaBlockBase.MetaItemBlock(b).func_77648_a(new ItemStack(b), Host.serverPlayer, Host.serverWorld, 0, 64, 0, 1, 0, 0, 0);
        return (T) Host.serverWorld.func_147438_o(0, 64, 0);
    }

    @Test
    void switcherClickChangesTheServerFaceAndSyncsToTheClient() {
        T server = placeLookingDown();
        // Opening the screen on the server gives the client its own T, whose side state is read
        // below.
        Host.serverPlayer.openGui(LuxinfineContentsMod.instance, 0, Host.serverWorld, 0, 64, 0);
        T client = ((GuiBase<T>) Minecraft.func_71410_x().field_71462_r).getTile();
        // The switcher works on the client tile's manager, so clicks go to the server as packets.
        GuiSideModeSwitcher sw = new GuiSideModeSwitcher(10, 20, 0, 0, null, client.sides);
        sw.onMouseClicked(18, 23, 0); // face 1 cell, left: ALL -> DISABLED
        sw.onMouseClicked(18, 33, 1); // face 0 cell, right: ALL -> OUT
        ChangeSideModePacket.changeAutoExport(true);
        assertEquals(SideMode.DISABLED, server.sides.getSideMode(1));
        assertEquals(SideMode.OUT, server.sides.getSideMode(0));
        // Face 2 was not clicked and keeps the ALL mode.
        assertEquals(SideMode.ALL, server.sides.getSideMode(2));
        assertTrue(server.sides.isAutoExportEnabled());
        // The client tile is still unchanged until the server container syncs.
        assertEquals(SideMode.ALL, client.sides.getSideMode(1));
        Host.serverPlayer.field_71070_bA.func_75142_b();
        assertEquals(SideMode.DISABLED, client.sides.getSideMode(1));
        assertEquals(SideMode.OUT, client.sides.getSideMode(0));
        assertTrue(client.sides.isAutoExportEnabled());
    }

    @Test
    void recipesMatchInputsAndFluidAndMineTweakerUndoes() {
        Fluid w = FluidRegistry.WATER;
        ItemStack d = new ItemStack(Items.field_151045_i, 2), r = new ItemStack(Items.field_151137_ax);
        // wet needs two diamonds and 100 water; dry needs one redstone and no fluid.
        StandardRecipe wet = new StandardRecipe().setInputs(new InputStack(d)).setFluidStack(new FluidStack(w, 100));
        StandardRecipe dry = new StandardRecipe().setInputs(new InputStack(r));
        RecipeManager<StandardRecipe> m = new RecipeManager<>();
        m.addRecipe(wet);
        // 150 water is enough for a 100 requirement.
        assertSame(wet, m.findRecipe(new FluidStack(w, 150), d));
        assertNull(m.findRecipe(d));
        // Refused without fluid and with only 50 water.
        assertNull(m.findRecipe(new FluidStack(w, 50), d));
        // The _MT methods go through MineTweaker so that undoAll can reverse them.
        m.addRecipe_MT(dry);
        assertSame(dry, m.findRecipe(r));
        m.removeAllRecipes_MT();
        assertTrue(m.getRecipes().isEmpty());
        MineTweakerAPI.undoAll();
        // Undo reverses both scripted changes, leaving only the recipe added directly.
        assertEquals(Collections.singletonList(wet), m.getRecipes());
    }

    @Test
    void baseBlocksAndAeHelpers() {
        // A block given this many names is refused.
        assertThrows(IllegalArgumentException.class, () -> new MetaBlockBase("x", "abcdefghijklmnop".split("")));
        assertEquals(1, placeLookingDown().getRotation());
        assertInstanceOf(T.class, new MachineBlockBase<T>(T.class, "i10m") {}.func_149915_a(Host.serverWorld, 0));

        Ae2HashBasedItemList list = new Ae2HashBasedItemList();
        AEItemStack three = AEItemStack.create(new ItemStack(Items.field_151045_i, 3));
        list.add(three);
        list.add(AEItemStack.create(new ItemStack(Items.field_151045_i, 4)));
        // The list adds a stack without changing it; the 3 stays 3 while the entry grows to 7.
        assertEquals(3, three.getStackSize());
        Ae2HashBasedItemList back = new Ae2HashBasedItemList();
        back.readFromNBT(list.writeToNBT());
        for (Ae2HashBasedItemList l : new Ae2HashBasedItemList[]{list, back}) {
            // Both adds share one entry of 7, and the list rebuilt from its NBT matches it.
            assertEquals(1, l.size());
            assertEquals(7, l.findPrecise(three).getStackSize());
        }

        // Icons need stitching first so that their texture coordinates are known.
        Minecraft.func_71410_x().stitchTextures();
        Tessellator.reset();
        HollowTileRenderer.renderLights(true);
        assertEquals(24, Tessellator.drawn.size());
        // Entry 2 uses the crafter error icon's minimum u.
        assertEquals(Icons.crafterError.func_94209_e(), Tessellator.drawn.get(2).u);
    }
}
