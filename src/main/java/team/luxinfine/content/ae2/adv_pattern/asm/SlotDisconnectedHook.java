/*
 * Runs at the head of the disconnected slot's display-stack method. When HookFactory finds a
 * pattern output, the hook exits early with it; otherwise the original method runs unchanged.
 */
package team.luxinfine.content.ae2.adv_pattern.asm;

import appeng.client.me.SlotDisconnected;

import ml.luxinfine.hooks.api.HooksContainer;
import ml.luxinfine.hooks.api.IHookContext;
import ml.luxinfine.hooks.api.Inject;
import ml.luxinfine.hooks.api.InjectTarget;

import net.minecraft.item.ItemStack;

@HooksContainer(targetClass = "appeng.client.me.SlotDisconnected")
public class SlotDisconnectedHook
{
	@Inject(target = InjectTarget.HEAD, methodName = "getDisplayStack")
	public static void getDisplayStack(SlotDisconnected slot, IHookContext context)
	{
		ItemStack result = HookFactory.overrideDisplayStack(slot);
		if (result != null)
			context.exit(result);
	}
}
