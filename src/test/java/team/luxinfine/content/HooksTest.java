/*
 * Checks that the mod's hooks change how other mods' classes behave. It covers AE2 pattern slots,
 * Thermal Expansion machine rarity, the augment tab's layout and Botania's mana mirror. It also
 * checks that stacks, levels, tab sizes and tags outside the hooked cases keep their usual
 * results. Each helper builds one case and returns a value or a string that the assertions
 * compare.
 */
package team.luxinfine.content;

import static appeng.container.slot.SlotRestrictedInput.PlacableItemType.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.client.me.SlotDisconnected;
import appeng.container.slot.SlotRestrictedInput;
import cofh.core.gui.element.TabAugment;
import cofh.lib.gui.GuiBase;
import cofh.thermalexpansion.block.machine.*;
import java.lang.reflect.Method;
import ml.luxinfine.helper.utils.ReflectionUtils;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import org.junit.jupiter.api.Test;
import team.luxinfine.content.ae2.adv_pattern.AEEncodedExtendedPattern;
import vazkii.botania.common.item.*;

class HooksTest {
    static Item mirror = ModItems.manaMirror, diamond = net.minecraft.init.Items.field_151045_i;

    static ItemStack[] shown(SlotRestrictedInput.PlacableItemType type, ItemStack s) {
        net.minecraft.entity.player.InventoryPlayer inv = host.Host.clientPlayer.field_71071_by;
        // Slot 0 of the client player's inventory is overwritten on every call. Both slot kinds
        // then read their display stack from it.
        inv.func_70299_a(0, s);
        return new ItemStack[]{new SlotRestrictedInput(type, inv, 0, 0, 0, inv).getDisplayStack(), new SlotDisconnected(inv, 0, 0, 0).getDisplayStack()};
    }

    static EnumRarity rarity(int level) { return ItemBlockMachine.setDefaultTag(new ItemStack(BlockMachine.instance), level).func_77953_t(); }

    // Borders, then the vertices at y 80: the 3x3 background's shaded area ends there.
    static String tab(int augments) throws Exception {
        // The supplier hands the tab an array of the requested length, with every element null.
        TabAugment t = new TabAugment(new GuiBase(null), () -> new Slot[augments]);
        t.setFullyOpen();
        // This clears the recorded vertices, so the count at the end covers only this background
        // draw.
        Tessellator.reset();
        Method m = TabAugment.class.getDeclaredMethod("drawBackground");
        m.setAccessible(true);
        m.invoke(t);
        String s = "";
        // The four border fields are joined with slashes and the vertex count is appended, giving
        // for example "18/78/20/83/2".
        for (String f : new String[]{"X1", "X2", "Y1", "Y2"}) s += ReflectionUtils.findField(TabAugment.class, "slotsBorder" + f).get(t) + "/";
        return s + Tessellator.drawn.stream().filter(v -> v.y == 80).count();
    }

    // Damage, cap, bar and colour of a mirror with a cap under key.
    static String mirror(String key, int cap, int mana) {
        ItemStack s = new ItemStack(mirror);
        (s.field_77990_d = new NBTTagCompound()).func_74768_a(key, cap);
        s.field_77990_d.func_74768_a("mana", mana);
        return s.func_77960_j() + " " + ((ItemManaMirror) mirror).getMaxMana(s) + " " + mirror.getDurabilityForDisplay(s) + " " + mirror.func_82790_a(s, 1);
    }

    @Test
    void hooksChangeTheOtherModsClasses() throws Exception {
        Boot.all();
        ItemStack pattern = new ItemStack(AEEncodedExtendedPattern.instance);
        NBTTagList out = new NBTTagList();
        out.func_74742_a(new ItemStack(diamond, 5).func_77955_b(new NBTTagCompound()));
        (pattern.field_77990_d = new NBTTagCompound()).func_74782_a("out", out);
        // The pattern's tag stores five diamonds, but both slot kinds show a single diamond.
        for (ItemStack s : shown(ENCODED_PATTERN, pattern)) assertTrue(s.func_77973_b() == diamond && s.field_77994_a == 1);
        assertSame(pattern, shown(BLANK_PATTERN, pattern)[0]);
        assertEquals(EnumRarity.epic, rarity(4));
        // With nine augment slots, the borders run from 18 to 78 across and from 20 to 83 down,
        // and two vertices lie at y 80.
        assertEquals("18/78/20/83/2", tab(9));
        // A cap of 500000 holding 125000 mana gives a fill of 0.25. That yields damage 1000 × 0.75
        // = 750, a bar of 0.75 and a saturation of 0.25.
        assertEquals("750 500000 0.75 " + java.awt.Color.HSBtoRGB(0.528F, 0.25F, 1F), mirror("MaxCapacityLF", 500000, 125000));
    }

    @Test
    void otherStacksMachinesTabsAndMirrorsKeepTheirOwn() throws Exception {
        Boot.all();
        ItemStack d = new ItemStack(diamond);
        assertArrayEquals(new ItemStack[]{d, d}, shown(ENCODED_PATTERN, d));
        assertEquals(EnumRarity.rare, rarity(3));
        // With four slots the box is narrower and shorter, and no vertex lies at y 80.
        assertEquals("27/69/20/62/0", tab(4));
        // The bar is the hook's, not the damage's; untagged: Botania's, and the added method ends in Item's.
        assertEquals("667 3 0.6666666269302368 " + java.awt.Color.HSBtoRGB(0.528F, 1F / 3, 1F), mirror("MaxCapacityLF", 3, 1));
        // Under a different key the cap of 1000000 applies. With 125000 mana that gives damage
        // 875, a bar of 0.875 and a saturation of 0.125.
        assertEquals("875 1000000 0.875 " + java.awt.Color.HSBtoRGB(0.528F, 0.125F, 1F), mirror("other", 0, 125000));
    }
}
