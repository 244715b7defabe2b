/*
 * Checks the mod's mana text in tooltips and Waila lines, finding a Botania spark above a pool,
 * and Thermal Expansion's added level 4. The nested tiles report mana either as a single integer
 * or as doubles with a maximum. The pool is static and shared, so each test puts it back into the
 * world before using it. Every test boots first.
 */
package team.luxinfine.content;

import static cofh.thermalexpansion.block.machine.ItemBlockMachine.*;
import static cofh.thermalexpansion.item.TEAugments.*;
import static host.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import cofh.lib.util.helpers.StringHelper;
import cofh.thermalexpansion.plugins.nei.handlers.NEIRecipeWrapper;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.tileentity.TileEntity;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.botania.ManaUtils;
import team.luxinfine.content.thermal_mods.upgrades.ItemCustomAugment;
import vazkii.botania.api.subtile.SubTileGenerating;
import vazkii.botania.common.block.tile.TileSpecialFlower;
import vazkii.botania.common.block.tile.mana.TilePool;

class ThermalAndManaTipsTest {
    /**
     * Only the current mana is given, so the line shows one number.
     */
    static class Mana40 extends TileEntity implements vazkii.botania.api.mana.IManaBlock { public int getCurrentMana() { return 40; } }
    /**
     * The double values come with a maximum, so the line reads "2.5 / 10".
     */
    static class Doubles extends Mana40 implements su.metalabs.metabotania.common.interfaces.IDoubleManaReceiver {
        public double getManaDouble() { return 2.5; }
        public double getMaxManaDouble() { return 10; }
    }
    static TilePool pool = new TilePool();

    /**
     * The Waila body for a tile, as built by the registrar for the server player.
     */
    static String waila(TileEntity te) { return mcp.mobius.waila.api.impl.ModuleRegistrar.instance().getBody(serverPlayer, te, te).toString(); }

    static Entity spark() {
        // The spark is placed at x 0.5, y 1, z 0.5, right above a pool at the origin.
        Entity e = new vazkii.botania.common.entity.EntitySpark(serverWorld);
        e.func_70107_b(0.5, 1, 0.5);
        serverWorld.func_72838_d(e);
        return e;
    }

    @Test
    void manaTooltipAndSpark() {
        Boot.all();
        List<String> tip = new ArrayList<>();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(new ItemStack(vazkii.botania.common.item.ModItems.manaMirror), null, tip, false));
        // An untagged mirror shows 0 mana of 1,000,000.
        assertEquals("[Mana: 0 / 1,000,000]", tip.toString());
        serverWorld.func_147455_a(0, 0, 0, pool);
        assertSame(spark(), ManaUtils.findSpark(pool));
    }

    @Test
    void wailaManaLine() {
        Boot.all();
        pool.mana = 2500;
        pool.manaCap = 10000;
        assertEquals("[Mana: 2,500 / 10,000]", waila(pool));
    }

    @Test
    void thermalLevel4() {
        Boot.all();
        // Level 4 is named "ultimate", there are five speed levels, and level 4's process modifier
        // is 48.
        assertEquals(Arrays.asList("ultimate", 4, 5, 48), Arrays.asList(NAMES[4], NUM_MACHINE_SPEED, MACHINE_SPEED_PROCESS_MOD.length, MACHINE_SPEED_PROCESS_MOD[4]));
        String levels = "";
        for (IRecipe r : (List<IRecipe>) CraftingManager.func_77594_a().func_77592_b())
            if (r instanceof NEIRecipeWrapper) levels += r.func_77571_b().func_77960_j() == 0 ? getLevel(r.func_77571_b()) : ".";
        // The furnace's (meta 0) upgrades come first: its level-4 one right after the level-3 one.
        assertTrue(levels.startsWith("1234."), levels);
        ItemCustomAugment aug = (ItemCustomAugment) cpw.mods.fml.common.registry.GameRegistry.ITEMS.get("luxinfineitems:TEAugment");
        ItemStack speed = new ItemStack(aug);
        assertEquals(4, aug.getAugmentLevel(speed, MACHINE_SPEED));
        assertEquals(0, aug.getAugmentLevel(speed, MACHINE_SECONDARY));
        List<String> tip = new ArrayList<>();
        aug.func_77624_a(speed, null, tip, false);
        // Without shift held, the first line is the hint to hold shift.
        assertEquals(StringHelper.shiftForDetails(), tip.get(0));
        StringHelper.shiftDown = true;
        aug.func_77624_a(speed, null, tip, false);
        // The list is not cleared, so these indices count the lines from the first call too. The
        // level shows as IV with x48.
        assertTrue(tip.get(2).contains("IV") && tip.get(3).contains("x48"));
    }

    @Test
    void noSparkButOneLiveAndManaLinesByKind() {
        Boot.all();
        newSession();
        serverWorld.func_147455_a(0, 0, 0, pool);
        assertNull(ManaUtils.findSpark(pool));
        spark().func_70106_y();
        // A killed spark is not found.
        assertNull(ManaUtils.findSpark(pool));
        serverWorld.func_72939_s();
        spark();
        spark();
        // Two live sparks give no result, so only a lone spark counts.
        assertNull(ManaUtils.findSpark(pool));
        SubTileGenerating gen = new SubTileGenerating();
        gen.addMana(5);
        TileSpecialFlower flower = new TileSpecialFlower();
        flower.subTile = gen;
        // The flower reports the mana of its generating sub-tile, 5, out of 20.
        assertEquals("[Mana: 40][Mana: 2.5 / 10][Mana: 5 / 20]", waila(new Mana40()) + waila(new Doubles()) + waila(flower));
    }
}
