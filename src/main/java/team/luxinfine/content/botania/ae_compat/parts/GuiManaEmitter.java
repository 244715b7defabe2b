/*
 * Client screen for the mana level emitter, with a number box for the mana threshold, four plus
 * and four minus buttons, and a redstone mode button. Each change is sent to the server as a
 * ManaEmitterPacket whose long code is either a threshold of 0 or more or a negative mode code.
 * The values the server then syncs come back through the container, which writes them into the box
 * and button that init hands to it.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.client.gui.AEBaseGui;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.client.gui.widgets.GuiNumberBox;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import team.luxinfine.content.LuxinfineContentsMod;

public class GuiManaEmitter extends AEBaseGui
{
    private static final ResourceLocation BACKGROUND = new ResourceLocation("luxinfineitems", "textures/gui/AEEmitter.png");

    private final ContainerManaEmitter container;

    private GuiNumberBox level;
    private GuiImgButton redstoneMode;
    private GuiButton plus1;
    private GuiButton plus100;
    private GuiButton plus10000;
    private GuiButton plus1000000;
    private GuiButton minus1;
    private GuiButton minus100;
    private GuiButton minus10000;
    private GuiButton minus1000000;

    public GuiManaEmitter(ContainerManaEmitter container)
    {
        super(container);
        this.container = container;
        // Panel size of 176 by 96 pixels, which the base class uses to place the screen.
        field_146999_f = 176;
        field_147000_g = 96;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // The mode button sits just outside the panel's left edge and is registered with the
        // container so that synced modes update it.
        redstoneMode = new GuiImgButton(field_147003_i - 18, field_147009_r + 8, Settings.REDSTONE_CONTROLLED, RedstoneMode.HIGH_SIGNAL);
        this.container.setRedButton(redstoneMode);
        field_146292_n.add(redstoneMode);

        // All step buttons share id 0, so the click handler tells them apart by object identity,
        // not by id.
        this.field_146292_n.add(plus1 = new GuiButton(0, this.field_147003_i + 20, this.field_147009_r + 17, 22, 20, "+1"));
        this.field_146292_n.add(plus100 = new GuiButton(0, this.field_147003_i + 48, this.field_147009_r + 17, 28, 20, "+100"));
        this.field_146292_n.add(plus10000 = new GuiButton(0, this.field_147003_i + 82, this.field_147009_r + 17, 32, 20, "+10000"));
        this.field_146292_n.add(plus1000000 = new GuiButton(0, this.field_147003_i + 120, this.field_147009_r + 17, 38, 20, "+1000000"));

        this.field_146292_n.add(minus1 = new GuiButton(0, this.field_147003_i + 20, this.field_147009_r + 59, 22, 20, "-1"));
        this.field_146292_n.add(minus100 = new GuiButton(0, this.field_147003_i + 48, this.field_147009_r + 59, 28, 20, "-100"));
        this.field_146292_n.add(minus10000 = new GuiButton(0, this.field_147003_i + 82, this.field_147009_r + 59, 32, 20, "-10000"));
        this.field_146292_n.add(minus1000000 = new GuiButton(0, this.field_147003_i + 120, this.field_147009_r + 59, 38, 20, "-1000000"));

        // The box holds longs and takes at most 16 characters. It draws no background of its own,
        // since the panel texture supplies one, and it takes focus at once so typing goes straight
        // to it.
        this.level = new GuiNumberBox(this.field_146289_q, this.field_147003_i + 24, this.field_147009_r + 43, 79, this.field_146289_q.field_78288_b, Long.class);
        this.level.func_146185_a(false);

        this.level.func_146203_f(16);
        this.level.func_146193_g(0x00FFFFFF);
        this.level.func_146189_e(true);
        this.level.func_146195_b(true);
        this.container.setTextBox(this.level);
    }

    @Override
    public void drawFG(final int offsetX, final int offsetY, final int mouseX, final int mouseY)
    {
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("item.luxinfineitems.AEManaPartItem.LevelEmitter.name"), 8, 6, 4210752);
        // Resets the button from the synced mode on every frame; the null check covers drawing
        // before init.
        if (redstoneMode != null)
            this.redstoneMode.set(this.container.redMode);
    }

    @Override
    public void drawBG(final int offsetX, final int offsetY, final int mouseX, final int mouseY)
    {
        this.field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        this.func_73729_b(offsetX, offsetY, 0, 0, 177, this.field_147000_g);
        // The number box is drawn here because it is not in the button list.
        this.level.func_146194_f();
    }

    @Override
    protected void func_146284_a(GuiButton btn)
    {
        super.func_146284_a(btn);

        // Negative codes carry the redstone mode toggle instead of a mana level
        if (btn == redstoneMode)
            LuxinfineContentsMod.NETWORK.sendToServer(new ManaEmitterPacket(this.redstoneMode.getCurrentValue() == RedstoneMode.LOW_SIGNAL ? -1 : -2));

        boolean isPlus = btn == plus1 || btn == plus100 || btn == plus10000 || btn == plus1000000;

        boolean isMinus = btn == minus1 || btn == minus100 || btn == minus10000 || btn == minus1000000;

        if (isPlus || isMinus)
            this.addQty(this.getQty(btn));
    }

    private void addQty(long i) {
        try {
            String Out = this.level.func_146179_b();
            boolean Fixed = false;
            // Strips leading zeros but keeps the last digit, and writes the shortened text back:
            // "0050" becomes "50" and "000" becomes "0". An empty box counts as 0.
            while (Out.startsWith("0") && Out.length() > 1) {
                Out = Out.substring(1);
                Fixed = true;
            }
            if (Fixed) {
                this.level.func_146180_a(Out);
            }
            if (Out.isEmpty()) {
                Out = "0";
            }

            long result = Long.parseLong(Out);

            result += i;
            // Sums below zero clamp to 0: a box holding 50 with the minus 100 button gives 0, and
            // 0 is what gets sent.
            if (result < 0) {
                result = 0;
            }
            this.level.func_146180_a(Long.toString(result));

            LuxinfineContentsMod.NETWORK.sendToServer(new ManaEmitterPacket(result));
        }
        catch (NumberFormatException e) {
            // Text that is not a number resets the box to 0 and sends nothing.
            this.level.func_146180_a("0");
        }
    }

    @Override
    protected void func_73869_a(char character, int key)
    {
        if (!func_146983_a(key))
        {
            // Only delete, the right and left arrows, backspace and digits go to the number box,
            // and only if the box accepts the key; any other key goes to the base screen.
            if ((key == 211 || key == 205 || key == 203 || key == 14 || Character.isDigit(character)) && this.level.func_146201_a(character, key))
            {
                String Out = this.level.func_146179_b();
                boolean Fixed = false;
                // After each accepted key the same zero stripping as in addQty runs. With at most
                // 16 digits the value stays below 10 to the 16th, which fits in a long.
                while (Out.startsWith("0") && Out.length() > 1) {
                    Out = Out.substring(1);
                    Fixed = true;
                }
                if (Fixed) {
                    this.level.func_146180_a(Out);
                }
                if (Out.isEmpty()) {
                    Out = "0";
                }
                try {
                    // Parse failures and negative values send nothing and leave the typed text as
                    // it is.
                    long value = Long.parseLong(Out);
                    if (value >= 0) {
                        LuxinfineContentsMod.NETWORK.sendToServer(new ManaEmitterPacket(value));
                    }
                }
                catch (Exception ignored) {}
            }
            else
            {
                super.func_73869_a(character, key);
            }
        }
    }
}
