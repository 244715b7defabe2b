package team.luxinfine.content.ae2.adv_pattern.encoder;

import appeng.api.AEApi;
import appeng.api.networking.GridFlags;

import cpw.mods.fml.common.Loader;

import java.util.EnumSet;

import ml.luxinfine.helper.containers.Inventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import team.luxinfine.content.ae2.adv_pattern.AEExtendedPattern;
import team.luxinfine.content.ae2.misc.GridTile;
import team.luxinfine.content.misc.IGuiProvider;

/**
 * AE grid machine that encodes patterns. It takes a channel on the network and can be rotated.
 */
public class TileExtendedPatternsEncoder extends GridTile implements IGuiProvider {

    private static final boolean avaritia = Loader.isModLoaded("Avaritia"), ic2 = Loader.isModLoaded("IC2");

    public final Inventory outputSlots = new Inventory(this, 9, "output", Integer.MAX_VALUE);
    public boolean machineRecipeMode;
    public boolean substituteEnabled;

    /**
     * 9 * 9 gives an 81-slot input grid.
     */
    public final Inventory inputMatrix = new Inventory(this, 9 * 9, "input", Integer.MAX_VALUE) {
        public void func_70296_d() {
            super.func_70296_d();
        }
    };

    public boolean extraSlotsEnabled;
    private boolean ignoreInputMark;
    private boolean active;
    /**
     * Slot 0 holds blank patterns and slot 1 holds encoded ones. Each slot accepts either the
     * extended kind or the stock AE kind.
     */
    public final Inventory patternSlots = new Inventory(this, 2, "patterns", 64) {
        public boolean func_94041_b(int i, ItemStack itemstack) {
            if (i == 0) {
                return itemstack.func_77973_b() == AEExtendedPattern.instance || AEApi.instance().definitions().materials().blankPattern().isSameAs(itemstack);
            } else {
                return itemstack.func_77973_b() == AEEncodedExtendedPattern.instance || AEApi.instance().definitions().items().encodedPattern().isSameAs(itemstack);
            }
        }

        public void func_70299_a(int i, ItemStack itemstack) {
            super.func_70299_a(i, itemstack);
        }

        public ItemStack func_70298_a(int i, int j) {
            ItemStack itemstack = super.func_70298_a(i, j);
            return itemstack;
        }
    };

    public boolean isActive() {
        return active;
    }

    @Override
    public Container createContainer(EntityPlayer player) {
        return new ContainerExtendedPatternsEncoder(player,this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player) {
        // The client GUI gets its own container instance, built the same way as the server one.
        return new GuiExtendedPatternsEncoder(new ContainerExtendedPatternsEncoder(player, this));
    }

    @Override
    public double getIdlePowerUsage() {
        return ModConfig.extended_encoder.AeEnergyPassiveUse;
    }

    @Override
    public EnumSet<GridFlags> getFlags() {
        // The encoder works only while the grid can give it a channel.
        return EnumSet.of(GridFlags.REQUIRE_CHANNEL);
    }

    @Override
    public void onSyncData(NBTTagCompound nbtTag) {
        // The flag is flipped only when the synced value differs, so the block range is
        // re-rendered only on a real change.
        if (active != nbtTag.func_74767_n("active")) {
            active = !active;
            this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
        // Super still runs on every sync, after the active flag is settled.
        super.onSyncData(nbtTag);
    }


    @Override
    public boolean supportedRotation() {
        return true;
    }

}
