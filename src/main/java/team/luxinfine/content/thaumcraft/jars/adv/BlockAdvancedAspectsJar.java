/*
 * Defines one block with three jar sizes, chosen by metadata 0, 1 and 2, and each size has its own
 * tile entity class. Registration adds the block with its item form and the three tile classes.
 * When Thaumic Energistics is loaded, it also adds transport permissions sized from the config
 * capacities. On the client it adds the renderers that draw the jar. Icons are loaded per size
 * into three arrays indexed by metadata and are looked up through Inlines.getBounded. Placing a
 * jar from a stack with a tag copies the stored aspect, its amount and the filter flag into the
 * new tile.
 */
package team.luxinfine.content.thaumcraft.jars.adv;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import team.luxinfine.content.ModConfig;
import team.luxinfine.content.misc.Inlines;
import team.luxinfine.content.misc.LuxinfineMainTab;
import team.luxinfine.content.thaumcraft.jars.BlockAspectsJarRenderer;
import team.luxinfine.content.thaumcraft.jars.ItemBlockAspectsJarRenderer;
import team.luxinfine.content.thaumcraft.jars.TileAspectsJarRenderer;
import team.luxinfine.content.thaumcraft.jars.adv.tiles.AbstractUpgradedJarTile;
import team.luxinfine.content.thaumcraft.jars.adv.tiles.LargeUpgradedJarTile;
import team.luxinfine.content.thaumcraft.jars.adv.tiles.MediumUpgradedJarTile;
import team.luxinfine.content.thaumcraft.jars.adv.tiles.SmallUpgradedJarTile;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.IAspectContainer;
import thaumcraft.api.aspects.IEssentiaContainerItem;
import thaumcraft.common.blocks.CustomStepSound;

import thaumicenergistics.api.ThEApi;

@RegistrableObject(requiredMods = "Thaumcraft")
public class BlockAdvancedAspectsJar extends BlockMachineBase implements RegistrableObject.IRegistrableObject {
    @RegistrableObject.Instance
    public static final BlockAdvancedAspectsJar instance = null;

    static final String REGISTRY_NAME = "AspectsJar";
    /**
     * Render id assigned during client registration and returned by func_149645_b. On a server no
     * id is assigned, so it stays at its default of 0.
     */
    public static int jarRenderer;
    /**
     * Size names indexed by metadata: 0 small, 1 medium, 2 large. The same order is used for the
     * icon folders, the item names and the tile chosen in func_149915_a.
     */
    final String[] subTypes;
    public IIcon iconLiquid;
    public IIcon[] iconJarBottom;
    public IIcon[] iconJarSide;
    public IIcon[] iconJarTop;

    public BlockAdvancedAspectsJar() {
        super(Material.field_151592_s);
        func_149663_c("luxinfineitems.AspectsJar");
        func_149647_a(LuxinfineMainTab.instance);
        func_149711_c(0.3F);
        func_149672_a(new CustomStepSound("jar", 1.0F, 1.0F));
        func_149715_a(0.66F);
        // The icon arrays below are sized from this list. A new size here also needs a tile case
        // in func_149915_a and matching texture folders.
        subTypes = new String[]{"SmallUpgradedJar", "MediumUpgradedJar", "LargeUpgradedJar"};
        iconJarBottom = new IIcon[subTypes.length];
        iconJarSide = new IIcon[subTypes.length];
        iconJarTop = new IIcon[subTypes.length];
    }

    /**
     * FML strips this method when Thaumic Energistics is absent. onObjectRegister calls it only
     * after Loader.isModLoaded confirms the mod is present.
     */
    @Optional.Method(modid = "thaumicenergistics")
    private static <T extends TileEntity & IAspectContainer> void registerAccessPermissions(Class<T> tile, int maxSize) {
        ThEApi.instance().transportPermissions().addAspectContainerTileToBothPermissions(tile, maxSize);
    }

    @Optional.Method(modid = "thaumicenergistics")
    private static void registerAccessPermission(Class<? extends IEssentiaContainerItem> itemClass, int capacity, int meta) {
        ThEApi.instance().transportPermissions().addEssentiaContainerItemToTransportPermissions(itemClass, capacity, meta, true);
    }

    /**
     * Returns null when the position has no tile, or a tile that is not an upgraded jar.
     */
    private static AbstractUpgradedJarTile getTile(IBlockAccess world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        return te instanceof AbstractUpgradedJarTile ? (AbstractUpgradedJarTile) te : null;
    }

    @Override
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list) {
        // Adds one stack per size, with metadata 0 to 2.
        for (int meta = 0; meta < subTypes.length; meta++)
            list.add(new ItemStack(item, 1, meta));
    }

    @Override
    public int func_149692_a(int metaData) {
        // Metadata that names a size is returned unchanged, and anything else becomes 0, the small
        // jar. For example, 1 stays 1 and 7 becomes 0.
        return metaData >= 0 && metaData < subTypes.length ? metaData : 0;
    }

    @Override
    public void onObjectRegister() {
        // The tile ids below are stored with each tile in saved worlds, so renaming them loses
        // existing jars.
        GameRegistry.registerBlock(this, ItemBlockAdvancedAspectsJar.class, REGISTRY_NAME);
        GameRegistry.registerTileEntity(SmallUpgradedJarTile.class, "luxinfineitems.AspectsJar.small");
        GameRegistry.registerTileEntity(MediumUpgradedJarTile.class, "luxinfineitems.AspectsJar.medium");
        GameRegistry.registerTileEntity(LargeUpgradedJarTile.class, "luxinfineitems.AspectsJar.large");
        if (Loader.isModLoaded("thaumicenergistics")) {
            registerAccessPermissions(SmallUpgradedJarTile.class, ModConfig.thaumcraft_jars.smallUpgradedJarCapacity);
            registerAccessPermissions(MediumUpgradedJarTile.class, ModConfig.thaumcraft_jars.mediumUpgradedJarCapacity);
            registerAccessPermissions(LargeUpgradedJarTile.class, ModConfig.thaumcraft_jars.largeUpgradedJarCapacity);

            // The item form is registered once per metadata, with the capacity of the tile of the
            // same size.
            registerAccessPermission(ItemBlockAdvancedAspectsJar.class, ModConfig.thaumcraft_jars.smallUpgradedJarCapacity, 0);
            registerAccessPermission(ItemBlockAdvancedAspectsJar.class, ModConfig.thaumcraft_jars.mediumUpgradedJarCapacity, 1);
            registerAccessPermission(ItemBlockAdvancedAspectsJar.class, ModConfig.thaumcraft_jars.largeUpgradedJarCapacity, 2);
        }

        // The renderers' classes exist only on the client.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            jarRenderer = RenderingRegistry.getNextAvailableRenderId();
            // One renderer is shared by all three tile classes. The liquid icon is passed as a
            // supplier, so it is read at draw time and picks up whatever func_149651_a has loaded.
            TileAspectsJarRenderer renderer = new TileAspectsJarRenderer(this, () -> iconLiquid);
            ClientRegistry.bindTileEntitySpecialRenderer(SmallUpgradedJarTile.class, renderer);
            ClientRegistry.bindTileEntitySpecialRenderer(MediumUpgradedJarTile.class, renderer);
            ClientRegistry.bindTileEntitySpecialRenderer(LargeUpgradedJarTile.class, renderer);
            // The block handler gets per-metadata lookups into the icon arrays rather than the
            // arrays' current contents.
            RenderingRegistry.registerBlockHandler(new BlockAspectsJarRenderer(jarRenderer, m -> Inlines.getBounded(iconJarTop, m), m -> Inlines.getBounded(iconJarSide, m), m -> Inlines.getBounded(iconJarBottom, m)));
            // The item renderer gets one sample tile per size.
            MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(this), new ItemBlockAspectsJarRenderer(this, new SmallUpgradedJarTile(), new MediumUpgradedJarTile(), new LargeUpgradedJarTile()));
        }
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Side 0 gets the bottom texture, side 1 the top texture, and every other side the side
        // texture, each picked by metadata.
        switch (side) {
            case 0:
                return Inlines.getBounded(iconJarBottom, meta);
            case 1:
                return Inlines.getBounded(iconJarTop, meta);
            default:
                return Inlines.getBounded(iconJarSide, meta);
        }
    }

    @Override
    public void func_149651_a(IIconRegister ir) {
        // A single liquid icon is shared by all sizes.
        iconLiquid = ir.func_94245_a("luxinfineitems:AspectJars/animatedglow");
        for (int i = 0; i < subTypes.length; i++) {
            String name = subTypes[i];
            iconJarSide[i] = ir.func_94245_a("luxinfineitems:AspectJars/" + name + "/jar_side");
            iconJarTop[i] = ir.func_94245_a("luxinfineitems:AspectJars/" + name + "/jar_top");
            iconJarBottom[i] = ir.func_94245_a("luxinfineitems:AspectJars/" + name + "/jar_bottom");
        }
        // The small jar's side icon serves as the block's default icon.
        field_149761_L = iconJarSide[0];
    }

    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        // The bounds are one shared value on the block, so each method sets its own shape before
        // calling the parent. Here that is the jar shape: 0.1875 to 0.8125 across x and z (3 to 13
        // sixteenths) and 0 to 0.75 tall.
        func_149676_a(0.1875F, 0.0F, 0.1875F, 0.8125F, 0.75F, 0.8125F);
        super.func_149719_a(world, x, y, z);
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity) {
        // Collision uses the full cube rather than the smaller jar shape, and it is set just
        // before the parent runs so the jar shape left by func_149719_a is not used.
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.func_149743_a(world, x, y, z, box, list, entity);
    }

    @Override
    public int func_149701_w() {
        return 1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return jarRenderer;
    }

    @Override
    protected RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
        super.func_149689_a(world, x, y, z, player, stack);
        // Only stacks with a tag carry contents. The "aspect" and "aspectCount" keys are the ones
        // ItemBlockAdvancedAspectsJar.setAspects writes.
        if (stack.func_77942_o()) {
            AbstractUpgradedJarTile jar = getTile(world, x, y, z);
            if (jar != null) {
                Aspect aspect = Aspect.getAspect(stack.field_77990_d.func_74779_i("aspect"));
                int count = stack.field_77990_d.func_74762_e("aspectCount");
                // An unknown aspect name leaves the jar empty, and the stored count is ignored.
                // With a known aspect and aspectCount 64, the jar starts with 64.
                if (aspect != null) {
                    jar.aspect = aspect;
                    jar.amount = count;
                    // The jar is locked to its aspect only when the stack's "filtered" flag is
                    // true.
                    if (stack.field_77990_d.func_74767_n("filtered"))
                        jar.aspectFilter = aspect;
                }
            }
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Every right-click is reported as handled, whatever the side or hit point.
        return true;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Metadata 1 gives the medium jar and 2 the large jar. Any other value, including
        // out-of-range ones, gives the small jar.
        switch (meta) {
            case 1:
                return new MediumUpgradedJarTile();
            case 2:
                return new LargeUpgradedJarTile();
            default:
                return new SmallUpgradedJarTile();
        }
    }
}
