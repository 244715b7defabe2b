/*
 * Defines a fully rotatable machine block tied to TileAdvDrive and annotated as requiring
 * appliedenergistics2. A custom block renderer is registered for it on the client. The block picks
 * one of four textures by side: the front goes on whichever side matches the facing. That facing
 * is the tile's rotation in the world lookup and the metadata in the other lookup. Bottom and top
 * fill sides 0 and 1, and the rest use the inherited side icon.
 */
package team.luxinfine.content.ae2.adv_drive;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import team.luxinfine.content.misc.BlockMachineWithGUI;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class BlockAdvDrive extends BlockMachineWithGUI<TileAdvDrive>
{
    /**
     * Assigned in onObjectRegister on the client; until then, and on a dedicated server, it stays 0
     * and func_149645_b returns 0.
     */
    public static int renderID;
    /**
     * Filled by func_149651_a; both icon lookups depend on that having run first.
     */
    private IIcon front, top, bottom;

    public BlockAdvDrive()
    {
        super(TileAdvDrive.class, "advancedDrive");
    }

    @Override
    public void onObjectRegister()
    {
        super.onObjectRegister();
        // The renderer's classes exist only on the client.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            renderID = RenderingRegistry.getNextAvailableRenderId();
            RenderingRegistry.registerBlockHandler(new RendererAdvDrive());
        }
    }

    @Override
    public int func_149645_b()
    {
        return renderID;
    }

    @Override
    protected BlockMachineBase.RotateType getRotationType()
    {
        return BlockMachineBase.RotateType.FULL_ROTATE;
    }

    public void func_149651_a(IIconRegister reg)
    {
        top = reg.func_94245_a("luxinfineitems:machines/advanced_drive_top");
        front = reg.func_94245_a("luxinfineitems:machines/advanced_drive_front");
        bottom = reg.func_94245_a("luxinfineitems:machines/advanced_drive_bottom");
        // The side texture goes into the inherited field field_149761_L, which both lookups return
        // for any side that is not the front, top or bottom.
        field_149761_L = reg.func_94245_a("luxinfineitems:machines/advanced_drive_side");
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // The front is tested before top and bottom, so a drive whose rotation is 1 shows its
        // front on top and no top texture at all.
        if (side == getTileRotation(world, x, y, z))
            return front;
        if (side == 0)
            return bottom;
        if (side == 1)
            return top;
        return field_149761_L;
    }

    public IIcon func_149691_a(int side, int md)
    {
        // Here md plays the role of the facing. md 3 puts the front on side 3, and md 0 puts the
        // front on the bottom in place of the bottom texture.
        if (side == md)
            return front;
        if (side == 0)
            return bottom;
        if (side == 1)
            return top;
        return field_149761_L;
    }
}
