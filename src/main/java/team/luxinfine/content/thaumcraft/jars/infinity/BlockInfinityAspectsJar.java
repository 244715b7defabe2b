/*
 * Block for the endless aspect jar, backed by TileInfinityAspectsJar. Placing a stack whose NBT
 * holds an "aspect" string sets the tile's stored aspect. Breaking the block writes that aspect
 * back into the dropped stack under the same key, so the contents survive being picked up.
 * Registration adds a Thaumic Energistics permission when that mod is loaded. On the client it
 * also binds the tile, block and item renderers, which read the icons loaded by func_149651_a.
 */
package team.luxinfine.content.thaumcraft.jars.infinity;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;

import java.util.List;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import team.luxinfine.content.misc.MachineBlockBase;
import team.luxinfine.content.thaumcraft.jars.BlockAspectsJarRenderer;
import team.luxinfine.content.thaumcraft.jars.ItemBlockAspectsJarRenderer;
import team.luxinfine.content.thaumcraft.jars.TileAspectsJarRenderer;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.blocks.CustomStepSound;
import thaumcraft.common.config.ConfigItems;

import thaumicenergistics.api.ThEApi;

@RegistrableObject(requiredMods = "Thaumcraft")
public class BlockInfinityAspectsJar extends MachineBlockBase<TileInfinityAspectsJar>
{
	@RegistrableObject.Instance
	public static final BlockInfinityAspectsJar instance = null;
	
	/**
	 * Render id. It is set only on the client in onObjectRegister and returned by func_149645_b,
	 * so on a server it stays 0.
	 */
	private static int infinityAspectJarRenderer;
	/**
	 * The renderers get lambdas that read these fields when called rather than copies of their
	 * values. They therefore see the icons in whatever order func_149651_a and onObjectRegister
	 * run.
	 */
	public IIcon iconLiquid, iconJarBottom, iconJarSide, iconJarTop;
	
	public BlockInfinityAspectsJar()
	{
		super(TileInfinityAspectsJar.class, "InfinityAspectsJar", Material.field_151592_s);
		func_149711_c(0.3F);
		func_149672_a(new CustomStepSound("jar", 1.0F, 1.0F));
		func_149715_a(0.66F);
	}
	
	@Optional.Method(modid = "thaumicenergistics")
	private static void registerAccessPermissions()
	{
		// This is reached only through the Loader check in onObjectRegister, and the method
		// carries Optional.Method for the same mod.
		ThEApi.instance().transportPermissions().addAspectContainerTileToExtractPermissions(TileInfinityAspectsJar.class, 0);
	}
	
	@Override
	public void onObjectRegister()
	{
		super.onObjectRegister();
		if(Loader.isModLoaded("thaumicenergistics"))
			registerAccessPermissions();
		// The renderers' classes exist only on the client.
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			infinityAspectJarRenderer = RenderingRegistry.getNextAvailableRenderId();
			ClientRegistry.bindTileEntitySpecialRenderer(TileInfinityAspectsJar.class, new TileAspectsJarRenderer(this, () -> iconLiquid));
			RenderingRegistry.registerBlockHandler(new BlockAspectsJarRenderer(infinityAspectJarRenderer, value -> iconJarTop, value -> iconJarSide, value -> iconJarBottom));
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(this), new ItemBlockAspectsJarRenderer(this, new TileInfinityAspectsJar()));
		}
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack)
	{
		super.func_149689_a(world, x, y, z, player, stack);
		// A stack without NBT places an empty jar.
		if(stack.func_77942_o())
		{
			TileInfinityAspectsJar jar = getTile(world, x, y, z);
			if(jar != null)
			{
				// Reads the key that getDropItem writes; a name that maps to no aspect leaves the
				// jar empty.
				Aspect aspect = Aspect.getAspect(stack.func_77978_p().func_74779_i("aspect"));
				if(aspect != null)
					jar.setStoredAspect(aspect);
			}
		}
	}
	
	@Override
    protected EnumRarity getRarity(ItemStack item)
    {
		return EnumRarity.epic;
    }
	
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// There is no world here, so side 5 serves as the front; the world overload below picks
		// the front from the tile's facing.
		switch(side)
		{
			case 0: return iconJarBottom;
			case 1: return iconJarTop;
			case 5: return field_149761_L;
			default: return iconJarSide;
		}
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		switch(side)
		{
			case 0: return iconJarBottom;
			case 1: return iconJarTop;
			default:
				TileInfinityAspectsJar jar = getTile(world, x, y, z);
				// Falls back to the side icon when the tile is missing.
				return jar != null && side == jar.facing ? field_149761_L : iconJarSide;
		}
	}
	
	@Override
	public void func_149651_a(IIconRegister ir)
	{
		iconLiquid = createIcon(ir, "animatedglow");
		field_149761_L = createIcon(ir, "jar_face");
		iconJarSide   = createIcon(ir, "jar_side");
		iconJarTop	  = createIcon(ir, "jar_top");
		iconJarBottom = createIcon(ir, "jar_bottom");
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Sets the shape to 3/16–13/16 across and 0–12/16 high before the superclass call reads
		// it. The collision override below sets the full cube, so each method sets its own values
		// first.
		func_149676_a(0.1875F, 0.0F, 0.1875F, 0.8125F, 0.75F, 0.8125F);
		super.func_149719_a(world, x, y, z);
	}
	
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity)
	{
		func_149676_a(0, 0, 0, 1, 1, 1);
		super.func_149743_a(world, x, y, z, box, list, entity);
	}
	
	@Override
	public int func_149701_w()
	{
		return 1;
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
		return infinityAspectJarRenderer;
	}
	
	@Override
	protected BlockMachineBase.RotateType getRotationType()
	{
		return BlockMachineBase.RotateType.YAW_ROTATE;
	}
	
	@Override
	public ItemStack getDropItem(World world, int x, int y, int z, int metadata, int fortune)
	{
		// The drop gets the stored aspect under the key that func_149689_a reads on placement.
		ItemStack result = super.getDropItem(world, x, y, z, metadata, fortune);
		TileInfinityAspectsJar jar = getTile(world, x, y, z);
		if(jar != null)
		{
			Aspect type = jar.getStoredAspect();
			if(type != null)
				result.func_77983_a("aspect", new NBTTagString(type.getTag()));
		}
		return result;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returns true only while the player holds Thaumcraft's itemEssence and changes nothing
		// itself; any other hand, including an empty one, gives false.
		ItemStack hand = player.func_70694_bm();
		if(hand != null && hand.func_77973_b() == ConfigItems.itemEssence)
			return true;
		return false;
	}
}
