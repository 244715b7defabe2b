/*
 * Item with named subtypes selected by damage value, with at least one subtype. Each subtype gets
 * its own icon and unlocalized name, and one creative stack. Icons are created only when the icon
 * register callback runs, so icon lookups depend on that callback having run first.
 */
package team.luxinfine.content.misc;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StringUtils;

public class MetaItemBase extends Item implements RegistrableObject.IRegistrableObject {

    protected final String itemName;
    protected final String[] subTypes;
    private IIcon[] textures;

    public MetaItemBase(String itemName, String... subTypes)
    {
        if(StringUtils.func_151246_b(itemName))
            throw new IllegalArgumentException("Name cant be null or empty: " + itemName);
        func_77655_b("luxinfineitems." + itemName);
        func_77637_a(LuxinfineMainTab.instance);
        // Marks the item as having subtypes and sets maximum damage to 0, so the damage value
        // works as a subtype index.
        func_77627_a(true) ;
        func_77656_e(0);
        setNoRepair();
        this.itemName = itemName;
        if(subTypes.length == 0)
            throw new IllegalArgumentException("Subtypes cant be empty");
        for(String subType: subTypes)
            if(StringUtils.func_151246_b(subType))
                throw new IllegalArgumentException("Subtypes cant be null or empty: " + Arrays.toString(subTypes));
        this.subTypes = subTypes;
    }

    @Override
    public void onObjectRegister()
    {
        GameRegistry.registerItem(this, itemName);
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        // The icons line up with subTypes, so the icon for metadata i is built from subTypes[i].
        textures = new IIcon[subTypes.length];
        for(int i = 0; i < subTypes.length; i++)
            textures[i] = createIcon(iconRegister, subTypes[i]);
    }

    protected IIcon createIcon(IIconRegister register, String name)
    {
        return register.func_94245_a("luxinfineitems:" + itemName + '/' + name);
    }

    public IIcon func_77617_a(int meta)
    {
        // Metadata is clamped into range, so any damage value maps to a real icon; the textures
        // array must already be filled by func_94581_a.
        return textures[MathHelper.func_76125_a(meta, 0, textures.length - 1)];
    }

    @Override
    public String func_77667_c(ItemStack itemStack)
    {
        // Produces "item.luxinfineitems.<itemName>.<subtype>"; with three subtypes, damage 7
        // clamps to index 2 and uses the last name.
        return "item.luxinfineitems." + itemName + '.' + subTypes[MathHelper.func_76125_a(itemStack.func_77960_j(), 0, subTypes.length - 1)];
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
    {
        // Adds one stack per subtype, with metadata running from 0 to the subtype count minus one.
        for (int meta = 0; meta < subTypes.length; meta++)
            list.add(new ItemStack(item, 1, meta));
    }
}
