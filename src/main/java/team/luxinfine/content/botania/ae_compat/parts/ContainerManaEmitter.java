/*
 * Server-side container for the mana level emitter screen that mirrors the emitter's redstone mode
 * and mana threshold into two AE-synced fields. On the client, changes that arrive in those fields
 * are pushed into the text box and mode button the screen registers here.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.container.AEBaseContainer;
import appeng.container.guisync.GuiSync;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerManaEmitter extends AEBaseContainer
{
    @GuiSync(0)
    public RedstoneMode redMode = RedstoneMode.HIGH_SIGNAL;

    @GuiSync(1)
    public long required;

    private GuiTextField field;
    private GuiImgButton redButton;

    public ContainerManaEmitter(InventoryPlayer inventoryPlayer, PartManaEmitter emitter)
    {
        // The emitter is passed as the target part, which getTarget returns here and in the packet
        // handler.
        super(inventoryPlayer, null, emitter);
    }

    /**
     * Copies the emitter's mode and threshold into the synced fields before they are sent.
     */
    @Override
    public void func_75142_b()
    {
        PartManaEmitter emitter = (PartManaEmitter) this.getTarget();
        this.redMode = (RedstoneMode) emitter.getConfigManager().getSetting(Settings.REDSTONE_EMITTER);
        this.required = emitter.getRequiredMana();
        super.func_75142_b();
    }

    @Override
    public void onUpdate(String field, Object oldValue, Object newValue)
    {
        // Either widget is null until the screen registers it, so an early sync only updates the
        // field.
        if ("required".equals(field) && this.field != null)
            this.field.func_146180_a(newValue.toString());
        else if ("redMode".equals(field) && redButton != null)
            redButton.set((Enum) newValue);
    }

    public void setTextBox(GuiTextField field)
    {
        this.field = field;
        this.field.func_146180_a(String.valueOf(required));
    }

    public void setRedButton(GuiImgButton button) {
        this.redButton = button;
        button.set(redMode);
    }
}
