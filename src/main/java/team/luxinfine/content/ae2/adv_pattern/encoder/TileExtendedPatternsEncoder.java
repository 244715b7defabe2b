/*
 * Tile of an AE2 grid machine that edits and encodes crafting or processing patterns, either AE's
 * own 3x3 kind or an extended 9x9 kind. Three inventories share its state: the 81-cell input grid,
 * nine output slots and two pattern slots. A blank in pattern slot 0 picks the grid size through
 * extraSlotsEnabled, an encoded pattern put in slot 1 is loaded back into grid and outputs, and
 * encode writes grid and outputs as NBT onto a new pattern in slot 1. In crafting mode, grid
 * changes refresh output 4 with the recipe result.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import appeng.api.AEApi;
import appeng.api.networking.GridFlags;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.util.EnumSet;

import ml.luxinfine.helper.containers.Inventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import team.luxinfine.content.ae2.adv_pattern.AEExtendedPattern;
import team.luxinfine.content.ae2.misc.ContainerNullOptimized;
import team.luxinfine.content.ae2.misc.GridTile;
import team.luxinfine.content.misc.IGuiProvider;

public class TileExtendedPatternsEncoder extends GridTile implements IGuiProvider {

    private static final boolean avaritia = Loader.isModLoaded("Avaritia"), ic2 = Loader.isModLoaded("IC2");

    /**
     * Nine output slots; which of them a pattern stores is decided by firstOutput.
     */
    public final Inventory outputSlots = new Inventory(this, 9, "output", Integer.MAX_VALUE);
    /**
     * False means crafting mode: output 4 follows the recipe result and encode tags the pattern as
     * crafting.
     */
    public boolean machineRecipeMode;
    public boolean substituteEnabled;

    /**
     * All 81 cells always exist; AE patterns only read and write the central 3x3 picked by cell.
     */
    public final Inventory inputMatrix = new Inventory(this, 9 * 9, "input", Integer.MAX_VALUE) {
        public void func_70296_d() {
            super.func_70296_d();
            // A grid change recomputes the crafting result, except while a pattern is loaded.
            if (!ignoreInputMark) updateCraftingResult();
        }
    };

    public boolean extraSlotsEnabled;
    /**
     * Set only while loadPattern rewrites the grid, so grid marks during loading do not recompute
     * output 4 and replace the output read from the pattern.
     */
    private boolean ignoreInputMark;
    /**
     * Client copy of the node's active state, changed only in onSyncData.
     */
    private boolean active;
    public final Inventory patternSlots = new Inventory(this, 2, "patterns", 64) {
        public boolean func_94041_b(int i, ItemStack itemstack) {
            if (i == 0) {
                // Slot 0 accepts the extended blank or AE's blank pattern, slot 1 the matching
                // encoded patterns.
                return itemstack.func_77973_b() == AEExtendedPattern.instance || AEApi.instance().definitions().materials().blankPattern().isSameAs(itemstack);
            } else {
                return itemstack.func_77973_b() == AEEncodedExtendedPattern.instance || AEApi.instance().definitions().items().encodedPattern().isSameAs(itemstack);
            }
        }

        public void func_70299_a(int i, ItemStack itemstack) {
            super.func_70299_a(i, itemstack);
            // Only the server acts; the client follows through the container's sync.
            if (itemstack == null || field_145850_b.field_72995_K) return;
            // Only a change of blank kind flips the flag; putting another blank of the current
            // kind leaves the grid size and output as they are.
            if (i == 0 && extraSlotsEnabled != (itemstack.func_77973_b() == AEExtendedPattern.instance)) {
                // The blank decides which pattern the grid is for.
                extraSlotsEnabled = !extraSlotsEnabled;
                updateCraftingResult();
            } else if (i == 1) {
                // encode also stores its result here, so a freshly encoded pattern is read
                // straight back into grid and outputs.
                loadPattern(itemstack);
            }
        }

        public ItemStack func_70298_a(int i, int j) {
            return super.func_70298_a(i, j);
        }
    };

    /**
     * Grid cell of the i-th input: the extended pattern uses all 81 cells, AE's the central 3x3.
     */
    static int cell(int i, boolean extended) {
        // For the 3x3 case i runs 0..8 as row i/3 and column i%3, and 30 is row 3, column 3 of the
        // 9x9. Example: i = 8 gives 30 + 18 + 2 = 50.
        return extended ? i : 30 + i / 3 * 9 + i % 3;
    }

    /**
     * Crafting mode shows in output 4 the result of the vanilla recipe for the central 3x3, or of
     * the Avaritia extreme recipe for the 9x9. The client gets it through the container.
     */
    public void updateCraftingResult() {
        // Machine mode leaves output 4 as the user set it, and the client never computes a result
        // itself.
        if (machineRecipeMode || field_145850_b.field_72995_K) return;
        int size = extraSlotsEnabled ? 9 : 3;
        // ContainerNullOptimized ignores grid changes, so filling this temporary grid triggers no
        // container work.
        InventoryCrafting grid = new InventoryCrafting(ContainerNullOptimized.INSTANCE, size, size);
        for (int i = 0; i < size * size; i++) grid.func_70299_a(i, inputMatrix.func_70301_a(cell(i, extraSlotsEnabled)));
        // Without Avaritia a 9x9 grid leaves output 4 empty.
        outputSlots.func_70299_a(4, !extraSlotsEnabled ? CraftingManager.func_77594_a().func_82787_a(grid, field_145850_b) : avaritia ? findExtremeResult(grid) : null);
    }

    @Optional.Method(modid = "Avaritia")
    private ItemStack findExtremeResult(InventoryCrafting grid) {
        // The first matching recipe in list order wins.
        for (IRecipe r : ExtremeCraftingManager.getInstance().getRecipeList()) {
            if (r.func_77569_a(grid, field_145850_b)) return r.func_77572_b(grid);
        }
        return null;
    }

    /**
     * Empties all 81 grid cells and all nine outputs; pattern slots and mode flags stay as they
     * are.
     */
    public void clear() {
        for (int i = 0; i < 81; i++) inputMatrix.func_70299_a(i, null);
        for (int i = 0; i < 9; i++) outputSlots.func_70299_a(i, null);
    }

    /**
     * Outputs kept by a pattern start at this slot and end before 9 minus it: the nine of an
     * extended processing pattern, 3-5 of AE's, or the crafting result alone.
     */
    private int firstOutput(boolean extended) {
        // Examples: machine mode with an extended pattern gives 0, so slots 0..8; AE processing
        // gives 3, so slots 3..5; crafting gives 4, so slot 4 alone.
        return !machineRecipeMode ? 4 : extended ? 0 : 3;
    }

    /**
     * Takes one blank from slot 0 and puts the grid, encoded, into the empty slot 1. The extended
     * pattern keeps each count as an int.
     */
    public void encode() {
        ItemStack blank = patternSlots.func_70301_a(0);
        // Nothing happens without a blank or while slot 1 is still occupied.
        if (blank == null || patternSlots.func_70301_a(1) != null) return;
        boolean extended = blank.func_77973_b() == AEExtendedPattern.instance;
        NBTTagList in = new NBTTagList(), out = new NBTTagList();
        boolean hasIn = false, hasOut = false;
        for (int i = 0; i < (extended ? 81 : 9); i++) {
            ItemStack stack = inputMatrix.func_70301_a(cell(i, extended));
            // Empty cells still add an empty tag, so list positions stay fixed and loadPattern can
            // map index i back through cell.
            hasIn |= stack != null;
            in.func_74742_a(writeStack(stack, extended));
        }
        for (int i = firstOutput(extended); i < 9 - firstOutput(extended); i++) {
            hasOut |= outputSlots.func_70301_a(i) != null;
            out.func_74742_a(writeStack(outputSlots.func_70301_a(i), extended));
        }
        // At least one input and one output are required; otherwise the blank is kept and nothing
        // is written.
        if (!hasIn || !hasOut) return;
        // Extended patterns become this mod's encoded item, all others AE's encoded pattern.
        ItemStack pattern = extended ? new ItemStack(AEEncodedExtendedPattern.instance) : AEApi.instance().definitions().items().encodedPattern().maybeStack(1).get();
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("in", in);
        tag.func_74782_a("out", out);
        tag.func_74757_a("crafting", !machineRecipeMode);
        tag.func_74757_a("substitute", substituteEnabled);
        pattern.func_77982_d(tag);
        // The blank is taken before slot 1 is filled; filling it runs loadPattern, which reloads
        // grid and outputs from the tag just written.
        patternSlots.func_70298_a(0, 1);
        patternSlots.func_70299_a(1, pattern);
    }

    /**
     * An empty slot gives an empty compound. In the extended case Count is written again as an int
     * holding the full size; AE patterns keep the count as func_77955_b stored it.
     */
    private static NBTTagCompound writeStack(ItemStack stack, boolean extended) {
        NBTTagCompound tag = new NBTTagCompound();
        if (stack != null) stack.func_77955_b(tag);
        if (stack != null && extended) tag.func_74768_a("Count", stack.field_77994_a);
        return tag;
    }

    /**
     * Fills the grid, outputs, mode, substitution and pattern kind from an encoded pattern.
     */
    private void loadPattern(ItemStack pattern) {
        NBTTagCompound tag = pattern.func_77978_p();
        if (tag == null) return;
        extraSlotsEnabled = pattern.func_77973_b() == AEEncodedExtendedPattern.instance;
        // A missing crafting key reads as false, so such a pattern loads in machine mode.
        machineRecipeMode = !tag.func_74767_n("crafting");
        substituteEnabled = tag.func_74767_n("substitute");
        ignoreInputMark = true;
        clear();
        NBTTagList in = tag.func_150295_c("in", 10), out = tag.func_150295_c("out", 10);
        // Index i goes back through cell, the inverse of the layout used by encode.
        for (int i = 0; i < in.func_74745_c(); i++) inputMatrix.func_70299_a(cell(i, extraSlotsEnabled), readStack(in.func_150305_b(i)));
        // firstOutput depends on machineRecipeMode and extraSlotsEnabled, so both must be set
        // above before outputs are placed.
        for (int i = 0; i < out.func_74745_c(); i++) outputSlots.func_70299_a(firstOutput(extraSlotsEnabled) + i, readStack(out.func_150305_b(i)));
        ignoreInputMark = false;
    }

    private static ItemStack readStack(NBTTagCompound tag) {
        ItemStack stack = ItemStack.func_77949_a(tag);
        // Count is reread from the tag for both pattern kinds, replacing the size func_77949_a
        // gave the stack.
        if (stack != null) stack.field_77994_a = tag.func_74762_e("Count");
        return stack;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public Container createContainer(EntityPlayer player) {
        return new ContainerExtendedPatternsEncoder(player,this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player) {
        return new GuiExtendedPatternsEncoder(new ContainerExtendedPatternsEncoder(player, this));
    }

    @Override
    public double getIdlePowerUsage() {
        return ModConfig.extended_encoder.AeEnergyPassiveUse;
    }

    @Override
    public EnumSet<GridFlags> getFlags() {
        return EnumSet.of(GridFlags.REQUIRE_CHANNEL);
    }

    @Override
    public void writeSyncData(NBTTagCompound nbtTag) {
        super.writeSyncData(nbtTag);
        // A missing node, as on the client, is sent as inactive.
        nbtTag.func_74757_a("active", getNode() != null && getNode().isActive());
    }

    @Override
    public void gridChanged() {
        // The node joined or left a grid: the client follows its active state.
        markForSync();
    }

    @Override
    public void onSyncData(NBTTagCompound nbtTag) {
        if (active != nbtTag.func_74767_n("active")) {
            active = !active;
            // Runs only when the state really flips, passing the tile's own position as both
            // corners of func_147458_c.
            this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
        super.onSyncData(nbtTag);
    }


    @Override
    public boolean supportedRotation() {
        // Allows rotation, unlike GridTile's default of false.
        return true;
    }

}
