// Stand-in for Botania's mana mirror: mana kept in the stack tag, shown as damage and colour.
package vazkii.botania.common.item;

import java.awt.Color;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.block.tile.mana.TilePool;

public class ItemManaMirror extends Item implements IManaItem {
    public ItemManaMirror() {
        func_77625_d(1);
        func_77656_e(1000);
    }

    public int getDamage(ItemStack stack) {
        float mana = getMana(stack);
        return 1000 - (int) (mana / getMaxMana(stack) * 1000);
    }

    public int func_82790_a(ItemStack stack, int pass) {
        float mana = getMana(stack);
        return pass == 1 ? Color.HSBtoRGB(0.528F, mana / TilePool.MAX_MANA, 1F) : 0xFFFFFF;
    }

    public int getMana(ItemStack stack) {
        return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74762_e("mana");
    }

    public int getMaxMana(ItemStack stack) { return TilePool.MAX_MANA; }

    /**
     * Botania's mirror passes added mana to its bound pool; this stub only clamps the count into
     * the stack tag.
     */
    public void addMana(ItemStack stack, int mana) {
        if (stack.field_77990_d == null) stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("mana", Math.max(0, Math.min(getMaxMana(stack), getMana(stack) + mana)));
    }
}
