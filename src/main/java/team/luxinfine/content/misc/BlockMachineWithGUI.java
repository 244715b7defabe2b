package team.luxinfine.content.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import team.luxinfine.content.LuxinfineContentsMod;

/**
 * Machine block whose tile supplies a screen. Right-clicking without sneaking opens GUI 0 at the
 * block's position; sneaking leaves the click to the held item.
 */
public abstract class BlockMachineWithGUI<T extends TileEntity & IGuiProvider> extends MachineBlockBase<T> {

    public BlockMachineWithGUI(Class<T> tileClazz, String name)
    {
        super(tileClazz, name);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Returning false lets the held item act on the click.
        if (player.func_70093_af())
            return false;
        // The server opens the container; the client screen follows from the same request.
        if (!world.field_72995_K)
            player.openGui(LuxinfineContentsMod.instance, 0, world, x, y, z);
        // True on both sides, so the client also counts the click as used.
        return true;
    }
}
