/*
 * Registers the item that stores an encoded extended pattern and offers it to AE2 as a pattern
 * source. On registration it attaches the icon renderer on the client and hides the item from NEI
 * when that mod is present. The tooltip is built directly from the same "in", "out", "crafting"
 * and "substitute" keys that AE9x9CraftingPattern reads. getPatternForItem hands the stack to that
 * class.
 */
package team.luxinfine.content.ae2.adv_pattern;

import appeng.api.implementations.ICraftingPatternItem;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEItemStack;
import appeng.core.localization.GuiText;
import appeng.util.item.AEItemStack;

import codechicken.nei.api.API;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import team.luxinfine.content.ae2.misc.Ae2HashBasedItemList;
import team.luxinfine.content.misc.ItemBase;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class AEEncodedExtendedPattern extends ItemBase implements ICraftingPatternItem
{

	@RegistrableObject.Instance
	public static final AEEncodedExtendedPattern instance = null;

	public AEEncodedExtendedPattern()
	{
		super("AEEncodedExtendedPattern",1);
		func_111206_d("luxinfineitems:AEExtendedPattern");
	}

	@Override
	public void onObjectRegister()
	{
		super.onObjectRegister();
		// The renderer's classes exist only on the client.
		if(FMLCommonHandler.instance().getSide().isClient())
			MinecraftForgeClient.registerItemRenderer(this,new EncodedExtendedPatternRenderer());
		// Runs only when NotEnoughItems is loaded, because API belongs to that mod.
		if(Loader.isModLoaded("NotEnoughItems"))
		{
			API.hideItem(new ItemStack(this));
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.uncommon;
	}
	
	/**
	 * Adds nothing to the given list, so no stacks of this item are offered for any tab.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{

	}
	

	@Override
	public void func_77624_a(final ItemStack stack,
			final EntityPlayer player,final List lines,
			final boolean displayMoreInfo) {
		// A stack with no tag, or with an empty "in" or "out" list, shows only the invalid-pattern
		// line.
		if (stack.field_77990_d == null) {
			lines.add(EnumChatFormatting.RED+ GuiText.InvalidPattern.getLocal());
			return;
		}

		final NBTTagList inTags = stack.field_77990_d.func_150295_c("in",10);
		final NBTTagList outTags = stack.field_77990_d.func_150295_c("out",10);

		if (inTags.func_74745_c() == 0 || outTags.func_74745_c() == 0) {
			lines.add(EnumChatFormatting.RED+ GuiText.InvalidPattern.getLocal());
			return;
		}

		// Even for crafting patterns, the listed outputs come from the "out" list, while the
		// pattern itself takes its output from the matched recipe.
		final boolean isCrafting = stack.field_77990_d.func_74767_n("crafting");
		final boolean substitute = stack.field_77990_d.func_74767_n("substitute");

		// The first line of each section gets the label and later lines get the joining word. For
		// example, outputs A then B give "Crafts: 1 A" followed by " and 2 B", in the localized
		// words.
		String label = (isCrafting ? GuiText.Crafts.getLocal() : GuiText.Creates.getLocal())+": ";
		String and = ' '+GuiText.And.getLocal()+' ';
		String with = GuiText.With.getLocal()+": ";
		boolean first = true;

		final Ae2HashBasedItemList list = new Ae2HashBasedItemList(81);

		for (int i = 0; i < outTags.func_74745_c(); i++) {
			final NBTTagCompound t = outTags.func_150305_b(i);
			// Unreadable entries are skipped, and the stored Count replaces the stack size before
			// the stack goes into the list.
			final AEItemStack x = AEItemStack.create(ItemStack.func_77949_a(t));
			if (x != null) {
				list.add(x.setStackSize(t.func_74762_e("Count")));
			}
		}

		for (final IAEItemStack is : list) {
			lines.add((first ? label : and)+""+is.getStackSize()+' '+((AEItemStack) is).getDisplayName());
			first = false;
		}

		// Cleared so the input section does not repeat the outputs, since the same list object is
		// reused.
		list.clear();
		first = true;

		for (int i = 0; i < inTags.func_74745_c(); i++) {
			final NBTTagCompound t = inTags.func_150305_b(i);
			final AEItemStack x = AEItemStack.create(ItemStack.func_77949_a(t));
			if (x != null) {
				list.add(x.setStackSize(t.func_74762_e("Count")));
			}
		}

		for (final IAEItemStack is : list) {
			lines.add((first ? with : and)+""+is.getStackSize()+' '+((AEItemStack) is).getDisplayName());
			first = false;
		}

		final String substitutionLabel = GuiText.Substitute.getLocal()+" ";
		final String canSubstitute = substitute ? GuiText.Yes.getLocal() : GuiText.No.getLocal();

		lines.add(substitutionLabel+canSubstitute);
	}

	/**
	 * Any exception or error from the constructor, such as a missing recipe, becomes null instead
	 * of propagating.
	 */
	@Override
	public ICraftingPatternDetails getPatternForItem(final ItemStack is, final World w) {
		try {
			return new AE9x9CraftingPattern(is, w);
		} catch (final Throwable badPattern) {
			return null;
		}
	}
}
