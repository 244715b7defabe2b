/*
 * Defines the crafter block, registered only when both required mods are present and tied to
 * TileAvaritiaCrafter through the GUI machine base class. On registration it accepts up to five
 * speed cards and adds itself as a JEI crafter alias for "extreme" recipes. On the client it also
 * attaches the item renderer and the tile renderer. The remaining overrides return fixed values:
 * rare rarity, false flags and -1.
 */
package team.luxinfine.content.ae2.adv_pattern.avaritiacrafter;

import appeng.api.config.Upgrades;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import ml.luxinfine.helper.jei.JEIHooks;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;

import team.luxinfine.content.misc.BlockMachineWithGUI;

@RegistrableObject(requiredMods = {"appliedenergistics2", "Avaritia"})
public class BlockAvaritiaCrafter extends BlockMachineWithGUI<TileAvaritiaCrafter>
{
	@RegistrableObject.Instance
	public static final BlockAvaritiaCrafter instance = null;

	public BlockAvaritiaCrafter()
	{
		super(TileAvaritiaCrafter.class, "ExtremeAEAutocraft");
	}

	@Override
	public void func_149651_a(IIconRegister register)
	{
		field_149761_L = createIcon(register, "Sprite");
	}

	@Override
	public void onObjectRegister()
	{
		super.onObjectRegister();


		Upgrades.SPEED.registerItem(new ItemStack(this), 5);
		JEIHooks.addCrafterAlias("extreme", new ItemStack(this), 0);
		// The renderers' classes exist only on the client.
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(this), new ItemBlockAvaritiaCrafterRender());
			ClientRegistry.bindTileEntitySpecialRenderer(TileAvaritiaCrafter.class, new TileAvaritiaCrafterRender());
		}

	}

	@Override
	protected EnumRarity getRarity(ItemStack item)
	{
		return EnumRarity.rare;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		return -1;
	}
}
