/*
 * Provides the one item behind five mana parts for the AE network. The damage values 0 to 4 follow
 * the order of the names passed to the base constructor: import bus, export bus, storage bus,
 * monitor and level emitter. Placing the item hands it to the AE part helper, which then calls
 * createPartFromItemStack to build the part for that damage value. The icons registered here are
 * kept in static fields that the part renderers read, so those renderers depend on icon
 * registration having run first.
 */
package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.AEApi;
import appeng.api.config.Upgrades;
import appeng.api.implementations.items.IItemGroup;
import appeng.api.parts.IPart;
import appeng.api.parts.IPartItem;

import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import team.luxinfine.content.misc.MetaItemBase;

@RegistrableObject(requiredMods = {"appliedenergistics2", "Botania"})
public class AEManaPartItem extends MetaItemBase implements IPartItem, IItemGroup
{
    @RegistrableObject.Instance
    public static final AEManaPartItem instance = null;

    public static IIcon busBorder;
    public static IIcon busChamber;
    public static IIcon busLight;
    public static IIcon busSide;
    public static IIcon busImportOverlay;
    public static IIcon busExportOverlay;
    public static IIcon busStorageOverlay;
    public static IIcon emitterActive;
    public static IIcon emitterInactive;

    public AEManaPartItem()
    {
        super("AEManaPartItem", "ImportBus", "ExportBus", "StorageBus", "Monitor", "LevelEmitter");
    }

    @Override
    public void onObjectRegister()
    {
        super.onObjectRegister();
        AEApi.instance().partHelper().setItemBusRenderer(this);
        // Only damage values 0 and 1, the import and export bus, accept upgrade cards: at most one
        // redstone card and four speed cards each.
        for (int i = 0; i < 2; i++)
        {
            Upgrades.REDSTONE.registerItem(new ItemStack(this, 1, i), 1);
            Upgrades.SPEED.registerItem(new ItemStack(this, 1, i), 4);
        }
    }

    @Override
    public String getUnlocalizedGroupName(Set<ItemStack> otherItems, ItemStack is)
    {
        // Returns a group name only for an import or export bus whose counterpart is in the same
        // set. For example, a damage 0 stack next to a damage 1 stack gives the IO bus group,
        // while two import buses or any other part give null.
        if (is.func_77973_b() != this) return null;

        final boolean _import = is.func_77960_j() == 0;
        final boolean _export = is.func_77960_j() == 1;

        if (!(_import || _export)) return null;

        for (ItemStack other : otherItems)
            if (other.func_77973_b() == this && other.func_77960_j() == (_import ? 1 : 0))
                return "aegroup.luxinfineitems.AEManaPartItem.IOBus";

        return null;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        super.func_94581_a(iconRegister);
        busBorder = createIcon(iconRegister, "BusBorder");
        busChamber = createIcon(iconRegister, "BusChamber");
        busLight = createIcon(iconRegister, "BusLight");
        busSide = createIcon(iconRegister, "BusSide");
        busImportOverlay = createIcon(iconRegister, "ImportBusOverlay");
        busExportOverlay = createIcon(iconRegister, "ExportBusOverlay");
        busStorageOverlay = createIcon(iconRegister, "StorageBusOverlay");
        emitterActive = createIcon(iconRegister, "LevelEmitterActive");
        emitterInactive = createIcon(iconRegister, "LevelEmitterInactive");
    }

    @Override
    @Nullable
    public IPart createPartFromItemStack(ItemStack itemStack)
    {
        switch (itemStack.func_77960_j())
        {
            // Each constructor runs inside a supplier, so only the part class for the matched
            // damage value is built; damage values outside 0 to 4 yield null.
            case 0: return invokeModule(() -> new PartManaImportBus(itemStack));
            case 1: return invokeModule(() -> new PartManaExportBus(itemStack));
            case 2: return invokeModule(() -> new PartManaStorageBus(itemStack));
            case 3: return invokeModule(() -> new PartManaMonitor(itemStack));
            case 4: return invokeModule(() -> new PartManaEmitter(itemStack));
            default: return null;
        }
    }

    @Override
    public int func_94901_k()
    {
        // Sprite sheet 0 puts these icons on the block texture sheet, where the part renderers
        // draw them.
        return 0;
    }

    @Override
    public boolean func_77648_a(ItemStack is, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Placement is left entirely to the AE part helper, and its result is returned as the use
        // result.
        return AEApi.instance().partHelper().placeBus(is, x, y, z, side, player, world);
    }

    private static <T>T invokeModule(Supplier<T> call)
    {
        return call.get();
    }
}
