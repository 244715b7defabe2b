/*
 * The item form of the jar block. Its metadata picks the size, the rarity and the name key, and
 * its icon is the block's side texture for that size. As an essentia container item it keeps at
 * most one aspect in the stack's tag under "aspect" and "aspectCount". Those are the keys the
 * block reads when the jar is placed.
 */
package team.luxinfine.content.thaumcraft.jars.adv;

import net.minecraft.block.Block;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

import team.luxinfine.content.misc.Inlines;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.IEssentiaContainerItem;

public class ItemBlockAdvancedAspectsJar extends ItemBlock implements IEssentiaContainerItem {
    public ItemBlockAdvancedAspectsJar(Block block) {
        super(block);
        func_77627_a(true);
        func_77656_e(0);
        setNoRepair();
    }

    @Override
    public int func_77647_b(int meta) {
        // Metadata is clamped to the three sizes, so 5 places a large jar (2) and -1 a small one
        // (0).
        return MathHelper.func_76125_a(meta, 0, 2);
    }

    @Override
    public IIcon func_77617_a(int meta) {
        // Side 2 selects the side texture in the block's func_149691_a.
        return field_150939_a.func_149691_a(2, meta);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack item) {
        // Metadata 1 is rare and 2 is epic. Metadata 0 and any other value are uncommon.
        switch (item.func_77960_j()) {
            case 1:
                return EnumRarity.rare;
            case 2:
                return EnumRarity.epic;
            default:
                return EnumRarity.uncommon;
        }
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // The name key ends with the subTypes entry for the stack's metadata.
        return "item.luxinfineitems.AspectsJar." + Inlines.getBounded(BlockAdvancedAspectsJar.instance.subTypes, itemStack.func_77960_j());
    }

    @Override
    public AspectList getAspects(ItemStack stack) {
        // With no tag or an unrecognised aspect name, the result is null rather than an empty
        // list.
        if (stack.field_77990_d == null)
            return null;

        Aspect aspect = Aspect.getAspect(stack.field_77990_d.func_74779_i("aspect"));
        if (aspect == null)
            return null;
        AspectList list = new AspectList();
        list.add(aspect, stack.field_77990_d.func_74762_e("aspectCount"));
        return list;
    }

    @Override
    public void setAspects(ItemStack itemStack, AspectList aspectList) {
        // An empty list removes only "aspect". Any "aspectCount" left behind is ignored, because
        // getAspects returns null without an aspect.
        if (aspectList.size() <= 0) {   //Clear stored aspect
            if (itemStack.field_77990_d != null)
                itemStack.field_77990_d.func_82580_o("aspect");
        } else {
            if (itemStack.field_77990_d == null)
                itemStack.field_77990_d = new NBTTagCompound();
            // Only the list's first aspect is stored, so a list holding two aspects keeps just the
            // one at index 0.
            Aspect a = aspectList.getAspects()[0];
            itemStack.field_77990_d.func_74778_a("aspect", a.getTag());
            itemStack.field_77990_d.func_74768_a("aspectCount", aspectList.getAmount(a));
        }
    }
}
