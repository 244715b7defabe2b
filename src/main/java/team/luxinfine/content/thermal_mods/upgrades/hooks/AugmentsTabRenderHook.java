/*
 * Changes Thermal Expansion's augment tab for machines with nine augment slots, the count
 * ThermalAugments gives the new tier. After the tab's constructor runs, it moves the slot border
 * bounds to values from HookFactory. At the start of drawBackground it runs HookFactory's
 * nine-slot renderer and exits, so the original drawing is skipped. Tabs with any other slot count
 * are left untouched.
 */
package team.luxinfine.content.thermal_mods.upgrades.hooks;

import cofh.core.gui.element.TabAugment;
import cofh.lib.gui.GuiBase;
import cofh.lib.gui.container.IAugmentableContainer;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import ml.luxinfine.hooks.api.HooksContainer;
import ml.luxinfine.hooks.api.IHookContext;
import ml.luxinfine.hooks.api.Inject;
import ml.luxinfine.hooks.api.InjectTarget;

@HooksContainer(targetClass = "cofh.core.gui.element.TabAugment")
public class AugmentsTabRenderHook
{
	/**
	 * The handles are built once, when the class loads. If a field cannot be found, the
	 * RuntimeException stops the class from initializing, and no hook runs.
	 */
	private static final MethodHandle numAugments = createGetter(),
			slotsBorderX1 = createSetter("slotsBorderX1"),
			slotsBorderX2 = createSetter("slotsBorderX2"),
			slotsBorderY1 = createSetter("slotsBorderY1"),
			slotsBorderY2 = createSetter("slotsBorderY2");

	private static MethodHandle createGetter() {
		try {
			return MethodHandles.lookup().unreflectGetter(ReflectionHelper.findField(TabAugment.class, "numAugments"));
		} catch (Throwable e) {
			throw new RuntimeException("Cant generate getter for TabAugment#field", e);
		}
	}

	private static MethodHandle createSetter(String field) {
		try {
			return MethodHandles.lookup().unreflectSetter(ReflectionHelper.findField(TabAugment.class, field));
		} catch (Throwable e) {
			throw new RuntimeException("Cant generate getter for TabAugment#field", e);
		}
	}
	
	@Inject(target = InjectTarget.RETURN, methodName = "<init>")
	public static void init(TabAugment tab, GuiBase gui, IAugmentableContainer container) throws Throwable {
		// Runs after the constructor has set numAugments. Any count other than 9 keeps the
		// original borders.
		if ((int)numAugments.invoke(tab) != 9) return;

		slotsBorderX1.invokeWithArguments(tab, HookFactory.slotsBorderX1);
		slotsBorderX2.invokeWithArguments(tab, HookFactory.slotsBorderX2);
		slotsBorderY1.invokeWithArguments(tab, HookFactory.slotsBorderY1);
		slotsBorderY2.invokeWithArguments(tab, HookFactory.slotsBorderY2);
	}
	
	@Inject(target = InjectTarget.HEAD, methodName = "drawBackground")
	public static void drawBackground(TabAugment tab, IHookContext context) throws Throwable {
		if ((int)numAugments.invoke(tab) != 9) return;

		HookFactory.overrideAugmentsTab9Render(tab);
		// Exiting with null skips the original drawBackground body for nine-slot tabs.
		context.exit(null);
	}
}
