// Stand-in for Minecraft CreativeTabs: a creative tab listing its items.
package net.minecraft.creativetab;

import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    /**
     * Only stores the label, where Minecraft's also adds the tab to the tab array.
     */
    public CreativeTabs(String label) { this.label = label; }

    public abstract Item func_78016_d();

}
