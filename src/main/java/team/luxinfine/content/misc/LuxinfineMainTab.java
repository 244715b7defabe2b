/*
 * Creative tab whose icon is the first item in the registry with the luxinfineitems domain,
 * falling back to a vanilla item.
 */
package team.luxinfine.content.misc;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class LuxinfineMainTab extends CreativeTabs {

    public static LuxinfineMainTab instance = new LuxinfineMainTab();

    private Item icon;

    public LuxinfineMainTab()
    {
        super("luxinfineitems.main");
    }

    @Override
    public Item func_78016_d()
    {
        // The first answer is cached, including the fallback, so items registered after the first
        // icon lookup are never picked.
        if(icon != null)
            return icon;
        // Which mod item becomes the icon depends on the iteration order of the registry's keys.
        for(Object obj : Item.field_150901_e.func_148742_b())
            if(obj.toString().startsWith("luxinfineitems:"))
                return icon = (Item) Item.field_150901_e.func_82594_a(obj.toString());
        return icon = Items.field_151045_i;
    }
}
