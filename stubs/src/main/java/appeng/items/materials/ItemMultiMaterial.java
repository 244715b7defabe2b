// Stand-in for AE2 ItemMultiMaterial: blank pattern and upgrade cards by metadata.
package appeng.items.materials;

import appeng.api.config.Upgrades;
import appeng.api.implementations.items.IUpgradeModule;

import net.minecraft.item.*;

public class ItemMultiMaterial extends Item implements IUpgradeModule {
    public static final int CARD_REDSTONE = 26, CARD_SPEED = 30, BLANK_PATTERN = 52;

    public ItemMultiMaterial() { func_77627_a(true); }

    public Upgrades getType(ItemStack is) {
        int m = is.func_77960_j();
        // Only two cards map here; AE2 maps every upgrade card to its type.
        return m == CARD_SPEED ? Upgrades.SPEED : m == CARD_REDSTONE ? Upgrades.REDSTONE : null;
    }
    @Override public String func_77667_c(ItemStack is) {
        int m = is.func_77960_j();
        return "item.appliedenergistics2.ItemMaterial." + (m == CARD_SPEED ? "CardSpeed" : m == CARD_REDSTONE ? "CardRedstone" : m == BLANK_PATTERN ? "BlankPattern" : "InvalidType");
    }
}
