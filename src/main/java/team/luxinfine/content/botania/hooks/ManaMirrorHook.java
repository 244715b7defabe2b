/*
 * Changes how ItemManaMirror reports its damage, colour, maximum mana and durability bar. Each
 * hook runs at the head of the target method. When ManaMirrorHookFactory accepts the stack, the
 * hook exits early with the factory's value, so the original body is skipped. For any other stack
 * the original method runs unchanged.
 */
package team.luxinfine.content.botania.hooks;

import ml.luxinfine.hooks.api.HooksContainer;
import ml.luxinfine.hooks.api.IHookContext;
import ml.luxinfine.hooks.api.Inject;
import ml.luxinfine.hooks.api.InjectTarget;

import net.minecraft.item.ItemStack;

import vazkii.botania.common.item.ItemManaMirror;

@HooksContainer(targetClass = "vazkii.botania.common.item.ItemManaMirror")
public class ManaMirrorHook {

    @Inject(target = InjectTarget.HEAD, methodName = "getDamage")
    public static void getDamage(ItemManaMirror instance, ItemStack stack, IHookContext context) {
        // The check runs per call, so mirrors without the supported tag keep the stock look.
        if(ManaMirrorHookFactory.isHookSupportedManaMirror(stack))
            context.exit(ManaMirrorHookFactory.getManaMirrorDamage(stack));
    }

    @Inject(target = InjectTarget.HEAD, methodName = "getColorFromItemStack")
    public static void getColorFromItemStack(ItemManaMirror instance, ItemStack stack, int renderPass, IHookContext context) {
        if(ManaMirrorHookFactory.isHookSupportedManaMirror(stack))
            context.exit(ManaMirrorHookFactory.getManaMirrorColor(stack, renderPass));
    }

    @Inject(target = InjectTarget.HEAD, methodName = "getMaxMana")
    public static void getMaxMana(ItemManaMirror instance, ItemStack stack, IHookContext context) {
        if(ManaMirrorHookFactory.isHookSupportedManaMirror(stack))
            context.exit(ManaMirrorHookFactory.getMaxMirrorMana(stack));
    }

    /**
     * The descriptor takes an ItemStack and returns a double. If the class lacks the method, it is
     * created, so the hook has a body to inject into.
     */
    @Inject(target = InjectTarget.HEAD,
            methodName = "getDurabilityForDisplay", methodDesc = "(Lnet/minecraft/item/ItemStack;)D",
            createMethodIfAbsent = true)
    public static void getDurabilityForDisplay(ItemManaMirror instance, ItemStack stack, IHookContext context) {
        if(ManaMirrorHookFactory.isHookSupportedManaMirror(stack))
            context.exit(ManaMirrorHookFactory.getManaMirrorDurabilityDisplay(stack));
    }
}
