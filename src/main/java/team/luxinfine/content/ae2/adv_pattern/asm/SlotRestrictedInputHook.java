/*
 * Does the same head hook for restricted-input slots, but first reads the slot's "which" type.
 * Only slots of the encoded-pattern type get the pattern's output shown; a null result lets the
 * original method run.
 */
package team.luxinfine.content.ae2.adv_pattern.asm;

import appeng.container.slot.SlotRestrictedInput;

import ml.luxinfine.helper.utils.ReflectionUtils;
import ml.luxinfine.helper.utils.objects.FieldAccessor;
import ml.luxinfine.hooks.api.HooksContainer;
import ml.luxinfine.hooks.api.IHookContext;
import ml.luxinfine.hooks.api.Inject;
import ml.luxinfine.hooks.api.InjectTarget;

import net.minecraft.item.ItemStack;

@HooksContainer(targetClass = "appeng.container.slot.SlotRestrictedInput")
public class SlotRestrictedInputHook
{
	/**
	 * Built once when the class loads, and reused to read the "which" field of every slot passed
	 * to the hook.
	 */
	private static final FieldAccessor<SlotRestrictedInput.PlacableItemType> which = ReflectionUtils.generateFieldAccessor(SlotRestrictedInput.class, "which");

	@Inject(target = InjectTarget.HEAD, methodName = "getDisplayStack")
	public static void getDisplayStack(SlotRestrictedInput slot, IHookContext context)
	{
		ItemStack result = HookFactory.overrideDisplayStack(slot, which.get(slot));
		if (result != null)
			context.exit(result);
	}
}
