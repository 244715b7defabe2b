// Stand-in for Thermal Foundation's items: the cryotheum bucket, registered on first use.
package cofh.thermalfoundation.item;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.*;

public class TFItems {
    public static final Item itemBucket = new Item().func_77627_a(true).func_77655_b("thermalfoundation.bucket");
    public static ItemStack bucketCryotheum = new ItemStack(itemBucket, 1, 4);

    static {
        // Registers the bucket as soon as the class loads, not in Thermal Foundation's preInit.
        ModContainer prev = Loader.instance().activeModContainer();
        Loader.instance().setActiveModContainer(new FMLModContainer("ThermalFoundation", "Thermal Foundation", null));
        GameRegistry.registerItem(itemBucket, "bucket");
        Loader.instance().setActiveModContainer(prev);
    }
}
