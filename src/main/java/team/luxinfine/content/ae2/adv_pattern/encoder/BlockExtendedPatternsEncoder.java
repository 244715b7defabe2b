/*
 * Block for the extended patterns encoder machine, which is registered only when Applied
 * Energistics 2 is loaded, shows a rare item name and turns only around the vertical axis. It
 * loads four textures and picks one by whether a side is the facing side and whether the tile
 * entity reports itself active. Placed blocks read both from the tile at that position, while the
 * inventory icon has no tile to ask.
 */
package team.luxinfine.content.ae2.adv_pattern.encoder;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import team.luxinfine.content.misc.BlockMachineWithGUI;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class BlockExtendedPatternsEncoder extends BlockMachineWithGUI<TileExtendedPatternsEncoder> {

    private IIcon front;
    private IIcon frontActive;
    private IIcon sideActive;

    public BlockExtendedPatternsEncoder() {
        super(TileExtendedPatternsEncoder.class, "ExtendedPatternsEncoder");
    }

    @Override
    protected EnumRarity getRarity(ItemStack item) {
        return EnumRarity.rare;
    }

    @Override
    protected BlockMachineBase.RotateType getRotationType() {
        return BlockMachineBase.RotateType.YAW_ROTATE;
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        // The inherited default icon serves as the plain inactive side texture and is also the
        // fallback for every other case.
        field_149761_L = createIcon(register, "side");
        sideActive = createIcon(register, "side_active");
        front = createIcon(register, "front");
        frontActive = createIcon(register, "front_active");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Without a world there is no rotation or active state, so side 3 always shows the active
        // front and every other side shows the plain side, whatever the meta.
        return side == 3 ? frontActive : field_149761_L;
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        TileExtendedPatternsEncoder te = getTile(world, x, y, z);
        // The front texture goes only on the side that equals the stored rotation. A missing tile
        // counts as inactive, so the plain textures are used.
        if(side == getTileRotation(world, x, y, z)) {
            return te != null && te.isActive() ? frontActive : front;
        }
        return te != null && te.isActive() ? sideActive : field_149761_L;
    }

}
