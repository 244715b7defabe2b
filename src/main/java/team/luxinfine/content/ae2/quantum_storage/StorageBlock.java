/*
 * Machine block for the quantum storage, bound to StorageTile, whose six icons switch between
 * active and inactive textures. Icons are loaded in the register method, which must run before
 * either lookup can return them. The world lookup asks the tile for isActive, which holds the last
 * state received over the network stream. The position-free lookup always uses the active icons.
 * Activation returns true without doing anything else.
 */
package team.luxinfine.content.ae2.quantum_storage;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import team.luxinfine.content.misc.MachineBlockBase;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class StorageBlock extends MachineBlockBase<StorageTile>
{
    /**
     * The Instance annotation marks this field, and StorageTile reads it to build the stack
     * returned by getItemFromTile.
     */
    @RegistrableObject.Instance
    public static final StorageBlock instance = null;

    private IIcon top_inactive;
    private IIcon bottom_inactive;
    private IIcon side_inactive;

    private IIcon top_active;
    private IIcon bottom_active;
    private IIcon side_active;

    public StorageBlock()
    {
        super(StorageTile.class, "quantumStorage");
    }

    @Override
    protected Class<? extends ItemBlock> getItemBlock()
    {
        // Supplies StorageItemBlock in place of the default item block.
        return StorageItemBlock.class;
    }

    @Override
    public void func_149651_a(IIconRegister reg)
    {
        this.top_inactive = reg.func_94245_a("luxinfineitems:machines/quantum_storage_top_inactive");
        this.bottom_inactive = reg.func_94245_a("luxinfineitems:machines/quantum_storage_bottom_inactive");
        this.side_inactive = reg.func_94245_a("luxinfineitems:machines/quantum_storage_side_inactive");

        this.top_active = reg.func_94245_a("luxinfineitems:machines/quantum_storage_top");
        this.bottom_active = reg.func_94245_a("luxinfineitems:machines/quantum_storage_bottom");
        this.side_active = reg.func_94245_a("luxinfineitems:machines/quantum_storage_side");
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        StorageTile tile = getTile(world, x, y, z);
        // A missing tile counts as inactive, so the inactive textures show.
        boolean active = tile != null && tile.isActive();

        // Side 1 is the top and every side above 1 shares the side texture, so only 0 reaches the
        // bottom icon.
        if(side == 1) return active? this.top_active : this.top_inactive;
        if(side > 1) return active? this.side_active : this.side_inactive;
        return active? this.bottom_active : this.bottom_inactive;
    }

    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        // Without a world position there is no tile to ask, so the meta is ignored and the active
        // textures are always used.
        if(side == 1) return this.top_active;
        if(side > 1) return this.side_active;
        return this.bottom_active;
    }

    @Override
    protected int getMaxStackSize(ItemStack item)
    {
        // Returns a fixed one for any stack.
        return 1;
    }

    @Override
    public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        super.func_149689_a(worldIn, x, y, z, placer, stack);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
    {
        // Reports every activation as handled without opening anything.
        return true;
    }
}
