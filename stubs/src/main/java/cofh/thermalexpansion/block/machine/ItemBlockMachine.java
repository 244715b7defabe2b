// Stand-in for Thermal Expansion's machine item: the level kept in the stack tag picks name and rarity.
package cofh.thermalexpansion.block.machine;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBlockMachine extends ItemBlock {
    public static String[] NAMES = {"basic", "hardened", "reinforced", "resonant"};

    public ItemBlockMachine(Block block) {
        super(block);
        func_77627_a(true);
        func_77656_e(0);
    }

    /**
     * Writes only the Level byte, while Thermal Expansion's version also stores further default
     * machine settings in the tag.
     */
    public static ItemStack setDefaultTag(ItemStack stack, int level) {
        if (stack.field_77990_d == null) stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74774_a("Level", (byte) level);
        return stack;
    }

    public static byte getLevel(ItemStack stack) {
        return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74771_c("Level");
    }

    public int func_77647_b(int meta) { return meta; }

    public EnumRarity func_77613_e(ItemStack stack) {
        switch (getLevel(stack)) {
            case 3: return EnumRarity.rare;
            case 2: return EnumRarity.uncommon;
            default: return EnumRarity.common;
        }
    }
}
