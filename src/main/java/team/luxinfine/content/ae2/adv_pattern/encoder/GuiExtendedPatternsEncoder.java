/*
 * Client screen for the extended patterns encoder: it draws the 238x256 background, shows
 * locked-slot overlays, and keeps its tab and substitution buttons matched to the tile flags
 * synced by the container. Each button press sends a ButtonClickPacket code, and the server
 * applies it and syncs the changed flags back. Pattern slots display the item stored in the
 * pattern's output list, and tooltips for AE2 widgets are drawn by a custom routine above
 * everything else. An NEI recipe button is rebuilt on every init with an overlay id that depends
 * on the extra slots flag.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import appeng.api.config.ActionItems;
import appeng.api.config.ItemSubstitution;
import appeng.api.config.Settings;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.client.gui.widgets.GuiTabButton;
import appeng.client.gui.widgets.ITooltip;
import appeng.core.localization.GuiText;

import cpw.mods.fml.common.Loader;

import fox.spiteful.avaritia.blocks.LudicrousBlocks;

import ml.luxinfine.helper.guis.GuiBase;
import ml.luxinfine.helper.jei.JEIHooks;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.misc.SlotDisplayReplacer;

public class GuiExtendedPatternsEncoder extends GuiBase<TileExtendedPatternsEncoder> {

    /**
     * The crafting tab icon is the Avaritia dire crafting block when that mod is loaded, otherwise
     * a vanilla block.
     */
    private static final Item workbench = Loader.isModLoaded("Avaritia") ? Item.func_150898_a(LudicrousBlocks.dire_crafting) : Item.func_150898_a(Blocks.field_150462_ai);
    private static final ResourceLocation BACKGROUND = new ResourceLocation("luxinfineitems", "textures/gui/ExtendedPatternsEncoder.png");

    private final ContainerExtendedPatternsEncoder container;
    private GuiTabButton tabCraftButton;
    private GuiTabButton tabProcessButton;
    private GuiImgButton clearBtn;
    private GuiImgButton substitutionsEnabledBtn;
    private GuiImgButton substitutionsDisabledBtn;
    private GuiImgButton encodeBtn;

    public GuiExtendedPatternsEncoder(ContainerExtendedPatternsEncoder container) {
        super(container);
        this.container = container;
        // The window size must match the background texture and the slot positions the container
        // sets.
        field_146999_f = 238;
        field_147000_g = 256;
    }

    @Override
    public ResourceLocation getTexture() {
        return BACKGROUND;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Both tabs share one position, and updateScreen shows only one of them at a time. Either
        // tab sends the same toggle code.
        this.tabCraftButton = new GuiTabButton(this.field_147003_i + 213, this.field_147009_r + 7, new ItemStack(workbench), GuiText.CraftingPattern.getLocal(), this.field_146296_j);
        field_146292_n.add(tabCraftButton);

        this.tabProcessButton = new GuiTabButton(this.field_147003_i + 213, this.field_147009_r + 7, new ItemStack(Blocks.field_150460_al), GuiText.ProcessingPattern.getLocal(), this.field_146296_j);
        field_146292_n.add(tabProcessButton);

        this.clearBtn = new GuiImgButton(this.field_147003_i + 215, this.field_147009_r + 30, Settings.ACTIONS, ActionItems.CLOSE);
        this.clearBtn.setHalfSize(true);
        this.field_146292_n.add(this.clearBtn);

        // The enabled and disabled substitution buttons overlap in the same way, and visibility
        // picks the one that matches the tile flag.
        this.substitutionsEnabledBtn = new GuiImgButton(this.field_147003_i + 215 + 10, this.field_147009_r + 30, Settings.ACTIONS, ItemSubstitution.ENABLED);
        this.substitutionsEnabledBtn.setHalfSize(true);
        this.field_146292_n.add(this.substitutionsEnabledBtn);

        this.substitutionsDisabledBtn = new GuiImgButton(this.field_147003_i + 215 + 10, this.field_147009_r + 30, Settings.ACTIONS, ItemSubstitution.DISABLED);
        this.substitutionsDisabledBtn.setHalfSize(true);
        this.field_146292_n.add(this.substitutionsDisabledBtn);

        this.encodeBtn = new GuiImgButton(this.field_147003_i + 216, this.field_147009_r + 130, Settings.ACTIONS, ActionItems.ENCODE);
        this.field_146292_n.add(this.encodeBtn);

        // The id decides which NEI overlay handler fills the grid: the 81-cell "extreme" one with
        // extra slots on, otherwise the 9-cell "crafting" one.
        JEIHooks.buildRecipesButton(176, 80, 16, 15, getTile().extraSlotsEnabled ? "extreme" : "crafting").ifPresent(this::addElement);

    }

    @Override
    public void func_146977_a(Slot drawingSlot) {
        // A pattern slot shows the first stack that can be read from its "out" compound list. With
        // no tag or no readable entry, it shows the pattern item itself.
        if(drawingSlot.field_75224_c == getTile().patternSlots) {
            drawingSlot = new SlotDisplayReplacer(drawingSlot, itemStack -> {
                if(itemStack.field_77990_d != null) {
                    NBTTagList out = itemStack.field_77990_d.func_150295_c("out", 10);
                    for (int i = 0; i < out.func_74745_c(); i++) {
                        ItemStack o = ItemStack.func_77949_a(out.func_150305_b(i));
                        if(o != null) return o;
                    }
                }
                return itemStack;
            });
        }
        super.func_146977_a(drawingSlot);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The tooltip is drawn after the screen only for a visible widget when the mouse is
        // strictly inside its bounds. y is raised to at least 15 so the box stays below the top
        // edge.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for(Object c : field_146292_n) {
            if(c instanceof ITooltip) {
                ITooltip tooltip = (ITooltip) c;

                int x = tooltip.xPos();
                int y = tooltip.yPos();

                boolean vis = x < mouseX && x + tooltip.getWidth() > mouseX && tooltip.isVisible();

                if(vis && y < mouseY && y + tooltip.getHeight() > mouseY) {
                    if(y < 15) y = 15;
                    String msg = tooltip.getMessage();
                    if(msg != null) drawTooltip(x + 11, y + 4, 0, msg);
                }
            }
        }
    }

    /**
     * Draws a text box whose width is the widest line unless forceWidth is positive. Its height is
     * 8, plus 2 and then 10 per extra line, so 3 lines give 8 + 2 + 20 = 30. Pushing and popping
     * all GL attributes restores the lighting and depth state afterwards.
     */
    public void drawTooltip(int posX, int posY, int forceWidth, String message) {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        String[] lines = message.split("\n");
        if (lines.length > 0) {
            int x, y, width = 0;

            for(x = 0; x < lines.length; ++x) {
                int lineWidth = this.field_146289_q.func_78256_a(lines[x]);
                if (lineWidth > width) {
                    width = lineWidth;
                }
            }
            x = posX + 12;
            y = posY - 12;
            int height = 8;
            if (lines.length > 1) {
                height += 2 + (lines.length - 1) * 10;
            }

            // The box is moved up when its bottom plus a 6-pixel margin would pass the screen
            // height.
            if (this.field_147009_r + y + height + 6 > this.field_146295_m) {
                y = this.field_146295_m - height - this.field_147009_r - 6;
            }

            if (forceWidth > 0) {
                width = forceWidth;
            }

            // Raising the z level to 300 draws the box over rendered items, and both z levels are
            // reset to 0 at the end.
            this.field_73735_i = 300.0F;
            this.field_146296_j.field_77023_b = 300.0F;
            int backgroundColor = -267386864;
            this.func_73733_a(x - 3, y - 4, x + width + 3, y - 3, backgroundColor, backgroundColor);
            this.func_73733_a(x - 3, y + height + 3, x + width + 3, y + height + 4, backgroundColor, backgroundColor);
            func_73733_a(x - 3, y - 3, x + width + 3, y + height + 3, backgroundColor, backgroundColor);
            func_73733_a(x - 4, y - 3, x - 3, y + height + 3, backgroundColor, backgroundColor);
            this.func_73733_a(x + width + 3, y - 3, x + width + 4, y + height + 3, backgroundColor, backgroundColor);
            int borderLight = 1347420415;
            final int borderDark = 1344798847;
            this.func_73733_a(x - 3, y - 3 + 1, x - 3 + 1, y + height + 3 - 1, borderLight, borderDark);
            this.func_73733_a(x + width + 2, y - 3 + 1, x + width + 3, y + height + 3 - 1, borderLight, borderDark);
            this.func_73733_a(x - 3, y - 3, x + width + 3, y - 3 + 1, borderLight, borderLight);
            this.func_73733_a(x - 3, y + height + 2, x + width + 3, y + height + 3, borderDark, borderDark);

            for(int i = 0; i < lines.length; ++i) {
                String line = lines[i];
                if (i == 0) {
                    // The first line gets the format code §f and later lines §7, so the title
                    // stands out from the body.
                    line = '§' + Integer.toHexString(15) + line;
                } else {
                    line = "§7" + line;
                }

                this.field_146289_q.func_78261_a(line, x, y, -1);
                if (i == 0) {
                    // The extra 2 pixels after the first line match the 2 added to the height
                    // above.
                    y += 2;
                }

                y += 10;
            }

            this.field_73735_i = 0.0F;
            this.field_146296_j.field_77023_b = 0.0F;
        }
        GL11.glPopAttrib();
    }

    /**
     * The codes must match the ones ButtonClickPacket's server handler checks: 0 for the tabs, 1
     * for substitution, 2 for clear and 3 for encode.
     */
    protected void func_146284_a(GuiButton btn) {
        if(btn == this.tabCraftButton || btn == this.tabProcessButton) {
            LuxinfineContentsMod.NETWORK.sendToServer(new ButtonClickPacket((byte) 0));
        } else if(btn == this.substitutionsEnabledBtn || btn == this.substitutionsDisabledBtn) {
            LuxinfineContentsMod.NETWORK.sendToServer(new ButtonClickPacket((byte) 1));
        } else if(btn == this.clearBtn) {
            LuxinfineContentsMod.NETWORK.sendToServer(new ButtonClickPacket((byte) 2));
        } else if(btn == this.encodeBtn) {
            LuxinfineContentsMod.NETWORK.sendToServer(new ButtonClickPacket((byte) 3));
        }
    }

    @Override
    protected void drawBackgroundGui(int mouseX, int mouseY, float partialTicks) {
        super.drawBackgroundGui(mouseX, mouseY, partialTicks);
        TileExtendedPatternsEncoder encoder = container.getTileEntity();
        // With extra slots off, the lock overlay at texture (238, 18) covers each extra input
        // cell. It is drawn one pixel up and left of the slot position so it covers the 18-pixel
        // frame.
        if(!encoder.extraSlotsEnabled) {
            for (int y = 0; y < 9; y++) {
                for (int x = 0; x < 9; x++) {
                    if (ContainerExtendedPatternsEncoder.isExtraInputSlot(y * 9 + x))
                        func_73729_b(10 + x * 18, 7 + y * 18, 238, 18, 18, 18);
                }
            }
        }
        // Machine mode locks outputs 0–2 and 6–8 only while the extra slots are off. Crafting mode
        // instead covers every output except 4 with the tile at (238, 0), over the slots parked
        // off screen.
        if(encoder.machineRecipeMode) {
            if(!encoder.extraSlotsEnabled) {
                for (int y = 0; y < 9; y++) {
                    if (ContainerExtendedPatternsEncoder.isExtraOutputSlot(y))
                        func_73729_b(195, 7 + y * 18, 238, 18, 18, 18);
                }
            }
        } else {
            for(int y = 0; y < 9; y++) {
                if(y != 4) func_73729_b(195, 7 + y * 18, 238, 0, 18, 18);
            }
        }
    }

    @Override
    public void func_73876_c() {
        // Button visibility is set from the synced tile flags on every tick, before the base
        // update runs.
        TileExtendedPatternsEncoder encoder = container.getTileEntity();
        if(encoder.machineRecipeMode) {
            this.tabCraftButton.field_146125_m = false;
            this.tabProcessButton.field_146125_m = true;
        } else {
            this.tabCraftButton.field_146125_m = true;
            this.tabProcessButton.field_146125_m = false;
        }

        if(encoder.substituteEnabled) {
            this.substitutionsEnabledBtn.field_146125_m = true;
            this.substitutionsDisabledBtn.field_146125_m = false;
        } else {
            this.substitutionsEnabledBtn.field_146125_m = false;
            this.substitutionsDisabledBtn.field_146125_m = true;
        }

        super.func_73876_c();
    }
}
