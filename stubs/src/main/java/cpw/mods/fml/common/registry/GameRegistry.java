// Stand-in for FML GameRegistry: registers under "<active mod>:<name>" and records what was registered.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.*;
import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Object> BLOCKS = new LinkedHashMap<>(), ITEMS = new LinkedHashMap<>();
    public static final Map<String, Class<?>> TILES = new LinkedHashMap<>();

    private static String name(String n) {
        ModContainer mc = Loader.instance().activeModContainer();
        return (mc == null ? "minecraft" : mc.getModId()) + ":" + n;
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String n) {
        String id = name(n);
        Block.register(id, block);
        BLOCKS.put(id, block);
        if (itemClass != null) {
            ItemBlock ib = null;
            // FML looks up a public constructor taking exactly Block; this stub takes any declared
            // one-argument constructor whose parameter fits the block, private ones included, and
            // the last match wins.
            for (Constructor<?> c : itemClass.getDeclaredConstructors())
                if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isInstance(block)) {
                    try {
                        c.setAccessible(true);
                        ib = (ItemBlock) c.newInstance(block);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot create " + itemClass.getName(), e);
                    }
                }
            if (ib == null) throw new IllegalArgumentException(itemClass.getName() + " has no (Block) constructor");
            Item.register(id, ib);
            ITEMS.put(id, ib);
        }
        return block;
    }

    public static void registerItem(Item item, String n) {
        String id = name(n);
        Item.register(id, item);
        ITEMS.put(id, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
        TileEntity.func_145826_a(c, id);
        TILES.put(id, c);
    }

    @SuppressWarnings("unchecked")
    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().func_77592_b().add(recipe); }
}
