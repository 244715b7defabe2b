/*
 * Holds one row of icons per subtype, fills each row from the icon register under
 * luxinfineitems:<name>/<subType>_<index>, and returns the icon that a side should show, using
 * either the given metadata or the metadata read from the world. Subclasses choose which index a
 * side uses by overriding getIconIndex; by default every side uses index 0, and the world-aware
 * variant falls back to the side-only one.
 */
package team.luxinfine.content.misc;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public abstract class TexturedMetaBlock extends MetaBlockBase {

    /**
     * Rows follow the order of subTypes and each has textureArraySize entries; every entry is null
     * until func_149651_a has run.
     */
    private IIcon[][] textures;

    public TexturedMetaBlock(String name, int textureArraySize, String... subTypes)
    {
        this(name, Material.field_151573_f, textureArraySize, subTypes);
    }

    public TexturedMetaBlock(String name, Material material, int textureArraySize, String... subTypes)
    {
        super(name, material, subTypes);
        this.textures = new IIcon[subTypes.length][];
        for (int i = 0; i < subTypes.length; i++)
            this.textures[i] = new IIcon[textureArraySize];
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        for (int i = 0; i < subTypes.length; i++)
        {
            IIcon[] arrayForMeta = this.textures[i];
            for (int s = 0; s < arrayForMeta.length; s++)
                arrayForMeta[s] = iconRegister.func_94245_a("luxinfineitems:" + name + '/' + subTypes[i] + '_' + s);
        }
    }

    public IIcon getIconRaw(int metadata, int iconIndex)
    {
        // Out-of-range metadata or index gives null here, where func_149691_a clamps the metadata
        // instead.
        if (iconIndex < 0 || metadata < 0 || metadata >= this.textures.length)
            return null;
        IIcon[] array = this.textures[metadata];
        return iconIndex >= array.length ? null : array[iconIndex];
    }

    @Override
    public IIcon func_149691_a(int side, int metaData)
    {
        // Metadata is clamped to the last subtype, so metadata 7 with three subtypes reads row 2;
        // an index outside the row gives null.
        IIcon[] array = this.textures[MathHelper.func_76125_a(metaData, 0, this.subTypes.length - 1)];
        int slot = getIconIndex(side);
        return slot < 0 || slot >= array.length ? null : array[slot];
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        IIcon[] array = this.textures[MathHelper.func_76125_a(world.func_72805_g(x, y, z), 0, this.subTypes.length - 1)];
        int slot = getIconIndex(world, x, y, z, side);
        return slot < 0 || slot >= array.length ? null : array[slot];
    }

    protected int getIconIndex(int side)
    {
        return 0;
    }

    /**
     * Override to choose an icon from the block's position or neighbours; the default ignores the
     * world.
     */
    protected int getIconIndex(IBlockAccess world, int x, int y, int z, int side)
    {
        return getIconIndex(side);
    }
}
