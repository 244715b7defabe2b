/*
 * Redstone emitter part that compares the grid's reported mana total with a configurable threshold
 * and gives out full strength when the result matches its mode. The grid calls onStoredManaUpdate
 * with each new total. setRequiredMana and any setting change rerun that check with the last
 * total, and a change of state marks the host for update and notifies the neighbours. The on state
 * reaches the client as a flag bit, which drives rendering and particles there. The screen and
 * packet change the threshold and mode through setRequiredMana and the config manager.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.api.parts.IPartCollisionHelper;
import appeng.api.parts.IPartRenderHelper;
import appeng.api.util.IConfigManager;
import appeng.parts.PartBasicState;
import appeng.util.ConfigManager;
import appeng.util.IConfigManagerHost;

import java.util.Random;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import team.luxinfine.content.LuxinfineContentsMod;
import team.luxinfine.content.botania.ae_compat.service.ManaUpdatesListener;
import team.luxinfine.content.misc.IGuiProvider;

public class PartManaEmitter extends PartBasicState implements IConfigManagerHost, ManaUpdatesListener, IGuiProvider
{
    /**
     * Bit in the client flags that marks the emitter as on; populateFlags sets it from prevState
     * and isLevelEmitterOn reads it.
     */
    private static final int FLAG_ON = 4;
    /**
     * Sizes are in sixteenths of a block, the unit the AE part helpers take.
     */
    private static final float Base_XY_Min = 7.0F;
    private static final float Base_XY_Max = 9.0F;
    private static final float Base_Z_Min = 11.0F;
    private static final float Base_Z_Max = 13.0F;
    private static final float Head_Z_Min = 13.0F;
    private static final float Head_Z_Max = 15.0F;
    private static final float Face_Z_Min = 12.0F;
    private static final float Face_Z_Max = 16.0F;
    private static final float FaceOffset_XH_YV = 0.001F;
    private static final float FaceOffset_XV_YH = 1.0F;
    private static final float Face_XH_Min = 6.999F;
    private static final float Face_YH_Min = 6.0F;
    private static final float Face_XH_Max = 9.001F;
    private static final float Face_YH_Max = 10.0F;
    private static final float Face_XV_Min = 6.0F;
    private static final float Face_YV_Min = 6.999F;
    private static final float Face_XV_Max = 10.0F;
    private static final float Face_YV_Max = 9.001F;

    private final IConfigManager manager;
    /**
     * Threshold, 1000 mana by default; it is the only value this part writes to NBT.
     */
    private long requiredMana = 1000L;
    // Server side: the last total the grid reported and whether the emitter is on for it.
    private long storedMana;
    private boolean prevState;

    public PartManaEmitter(ItemStack is)
    {
        super(is);
        this.manager = new ConfigManager(this);
        // New emitters start in HIGH_SIGNAL mode.
        this.getConfigManager().registerSetting(Settings.REDSTONE_EMITTER, RedstoneMode.HIGH_SIGNAL);
    }

    @Override
    public boolean onPartActivate(EntityPlayer player, Vec3 pos)
    {
        // Always reports the activation as handled; the server opens the screen for this side.
        if (!tile.func_145831_w().field_72995_K)
            player.openGui(LuxinfineContentsMod.instance, side.ordinal() + 1, tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        return true;
    }

    public long getRequiredMana()
    {
        return this.requiredMana;
    }

    public void setRequiredMana(long requiredMana)
    {
        this.requiredMana = requiredMana;
        // Reruns the check against the last reported total, so a new threshold takes effect
        // without waiting for the grid's next report.
        this.onStoredManaUpdate(this.storedMana);
    }

    private boolean isLevelEmitterOn()
    {
        // Reads the synced flag rather than prevState, so the client, which renders from it, sees
        // the server's state.
        return (this.getClientFlags() & FLAG_ON) == FLAG_ON;
    }

    @Override
    public boolean canConnectRedstone()
    {
        return true;
    }

    @Override
    public int isProvidingStrongPower()
    {
        return this.prevState ? 15 : 0;
    }

    @Override
    public int isProvidingWeakPower()
    {
        return this.prevState ? 15 : 0;
    }

    @Override
    protected int populateFlags(int cf)
    {
        return this.prevState ? cf | FLAG_ON : cf;
    }

    @Override
    public void randomDisplayTick(final World world, final int x, final int y, final int z, final Random r)
    {
        if (this.isLevelEmitterOn())
        {
            final ForgeDirection d = this.getSide();

            // Particles start 0.45 blocks from the block centre toward the attached side, jittered
            // by up to 0.1 on each axis.
            final double d0 = d.offsetX * 0.45F + (r.nextFloat() - 0.5F) * 0.2D;
            final double d1 = d.offsetY * 0.45F + (r.nextFloat() - 0.5F) * 0.2D;
            final double d2 = d.offsetZ * 0.45F + (r.nextFloat() - 0.5F) * 0.2D;

            world.func_72869_a("reddust", 0.5D + x + d0, 0.5D + y + d1, 0.5D + z + d2, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public void updateSetting(final IConfigManager manager, final Enum settingName, final Enum newValue)
    {
        // Any setting change, such as a new redstone mode, reruns the check with the last total.
        this.onStoredManaUpdate(this.storedMana);
    }

    @Override
    public IConfigManager getConfigManager()
    {
        return this.manager;
    }

    @Override
    public void onStoredManaUpdate(long newValue)
    {
        this.storedMana = newValue;
        final boolean high = this.manager.getSetting(Settings.REDSTONE_EMITTER) == RedstoneMode.HIGH_SIGNAL;
        // HIGH_SIGNAL is on at or above the threshold, the other mode below it. With a threshold
        // of 1000, a total of 1000 is on in HIGH_SIGNAL and off otherwise, and a total of 999 is
        // the reverse.
        final boolean on = high == (newValue >= this.requiredMana);
        // Updates and neighbour notification happen only when the state flips, so repeated totals
        // on the same side of the threshold cost nothing.
        if (on != this.prevState)
        {
            this.prevState = on;
            // Sends the new flag to the client part and tells the blocks around of the new signal.
            this.getHost().markForUpdate();
            this.tile.func_145831_w().func_147459_d(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.func_145838_q());
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound data)
    {
        super.writeToNBT(data);
        data.func_74772_a("requiredMana", this.requiredMana);
    }

    @Override
    public void readFromNBT(NBTTagCompound data)
    {
        super.readFromNBT(data);
        // A tag without the key reads as 0, which in HIGH_SIGNAL mode turns the emitter on for any
        // total. storedMana and prevState are not restored and stay at 0 and false until the grid
        // reports.
        this.requiredMana = data.func_74763_f("requiredMana");
    }

    @Override
    public void getBoxes(IPartCollisionHelper helper)
    {
        // One collision box covers both stem and head, from 11 to 15 in depth.
        helper.addBox(Base_XY_Min, Base_XY_Min, Base_Z_Min, Base_XY_Max, Base_XY_Max, Head_Z_Max);
    }

    @Override
    public void renderInventory(IPartRenderHelper helper, RenderBlocks renderer)
    {
        // The stem uses the icon of damage value 4, the level emitter item.
        helper.setTexture(AEManaPartItem.instance.func_77617_a(4));
        helper.setBounds(7.0F, 1.0F, 14.0F, 9.0F, 7.0F, 16F);
        helper.renderInventoryBox(renderer);

        helper.setTexture(AEManaPartItem.emitterActive);
        helper.setBounds(7.0F, 7.0F, 14.0F, 9.0F, 9.0F, 16.0F);
        helper.renderInventoryBox(renderer);
    }

    @Override
    public void renderStatic(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer)
    {
        helper.setTexture(AEManaPartItem.instance.func_77617_a(4));
        // The stem runs from 11 to 13 in depth; the head from 13 to 15 is drawn after the branch
        // with whichever texture that branch chose.
        helper.setBounds(7.0F, 7.0F, 11.0F, 9.0F, 9.0F, 13.0F);
        helper.renderBlock(x, y, z, renderer);

        if (this.isLevelEmitterOn())
        {
            final IIcon activeTex = AEManaPartItem.emitterActive;

            helper.setTexture(activeTex);
            // While the emitter is on, the glow faces are drawn in white at a fixed brightness.
            Tessellator.field_78398_a.func_78386_a(1.0F, 1.0F, 1.0F);
            Tessellator.field_78398_a.func_78380_c(13631696);

            // Four faces form a frame around the head from 12 to 16 in depth. Their 6.999 and
            // 9.001 edges sit 0.001 outside the head's 7 to 9, so they do not coincide with the
            // head's own faces.
            helper.setBounds(Face_XH_Min, Face_YH_Min, Face_Z_Min, Face_XH_Max, Face_YH_Max, Face_Z_Max);
            helper.renderFace(x, y, z, activeTex, ForgeDirection.EAST, renderer);
            helper.renderFace(x, y, z, activeTex, ForgeDirection.WEST, renderer);

            helper.setBounds(Face_XV_Min, Face_YV_Min, Face_Z_Min, Face_XV_Max, Face_YV_Max, Face_Z_Max);
            helper.renderFace(x, y, z, activeTex, ForgeDirection.UP, renderer);
            helper.renderFace(x, y, z, activeTex, ForgeDirection.DOWN, renderer);
        }
        else
        {
            helper.setTexture(AEManaPartItem.emitterInactive);
        }

        helper.setBounds(7.0F, 7.0F, 13.0F, 9.0F, 9.0F, 15.0F);
        helper.renderBlock(x, y, z, renderer);
    }

    @Override
    public Container createContainer(EntityPlayer player)
    {
        return new ContainerManaEmitter(player.field_71071_by, this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player)
    {
        // The client screen gets its own container on this part, apart from the server one made by
        // createContainer.
        return new GuiManaEmitter(new ContainerManaEmitter(player.field_71071_by, this));
    }
}
