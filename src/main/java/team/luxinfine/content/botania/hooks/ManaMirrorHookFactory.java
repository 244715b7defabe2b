package team.luxinfine.content.botania.hooks;

import cpw.mods.fml.common.Optional;

import java.awt.Color;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;

import vazkii.botania.common.item.ItemManaMirror;
import vazkii.botania.common.item.ModItems;

public class ManaMirrorHookFactory {
    private static final String MAX_MANA_CAP_KEY = "MaxCapacityLF";

    /**
     * Returns stack damage for render. The fuller the mirror, the smaller the damage.
     */
    @Optional.Method(modid = "Botania")
    public static int getManaMirrorDamage(ItemStack mirror) {
        // The tag is read without a null check, so callers must first pass
        // isHookSupportedManaMirror.
        float max = mirror.func_77978_p().func_74762_e(MAX_MANA_CAP_KEY);
        ItemManaMirror m = (ItemManaMirror) ModItems.manaMirror;
        float mana = m.getMana(mirror);
        // Example: max 500000 and mana 125000 give 0.25 * 1000 = 250, so damage is 750. The clamp
        // keeps the result within 0 to 1000.
        return 1000 - MathHelper.func_76125_a((int) (mana / max * 1000.0F), 0, 1000);
    }

    /**
     * Returns stack color for render: on pass 1 a color saturated by the mana fill, otherwise white.
     */
    @Optional.Method(modid = "Botania")
    public static int getManaMirrorColor(ItemStack mirror, int pass) {
        ItemManaMirror m = (ItemManaMirror) ModItems.manaMirror;
        float mana = m.getMana(mirror);
        // Saturation is the raw fill fraction and is not clamped. Half full gives 0.5. The hue is
        // fixed.
        return pass == 1 ? Color.HSBtoRGB(0.528F, mana / mirror.func_77978_p().func_74762_e(MAX_MANA_CAP_KEY), 1.0F) : 16777215;
    }

    /**
     * Returns mana cap of target's ItemStack.
     */
    @Optional.Method(modid = "Botania")
    public static int getMaxMirrorMana(ItemStack mirror) {
        // Reads the tag directly; the same caller precondition as the other getters applies.
        return mirror.func_77978_p().func_74762_e(MAX_MANA_CAP_KEY);
    }

    /**
     * Returns mirror durability for render. The fuller the mirror, the smaller the number.
     */
    @Optional.Method(modid = "Botania")
    public static double getManaMirrorDurabilityDisplay(ItemStack mirror) {
        ItemManaMirror m = (ItemManaMirror) ModItems.manaMirror;
        float mana = m.getMana(mirror);
        // Clamped to 0 to 1. Example: mana 125000 of 500000 gives 0.75.
        return (1.0F - MathHelper.func_76131_a(mana / mirror.func_77978_p().func_74762_e(MAX_MANA_CAP_KEY), 0.0F, 1.0F));
    }

    /**
     * Returns true if the mirror's tag has the max mana cap key.
     */
    @Optional.Method(modid = "Botania")
    public static boolean isHookSupportedManaMirror(ItemStack mirror) {
        // Untagged stacks return false here, and every hook depends on this gate before it reads
        // the tag.
        NBTTagCompound tags = mirror.func_77978_p();
        return tags != null && tags.func_74764_b(MAX_MANA_CAP_KEY);
    }

}
