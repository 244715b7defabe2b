/*
 * Holds the two panel icons used by HollowTileRenderer.renderLights. They are registered again on
 * each block-atlas stitch, so the references follow resource reloads, and both stay null until the
 * first stitch.
 */
package team.luxinfine.content.ae2.misc.render;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ml.luxinfine.events.EventListener;

import net.minecraft.util.IIcon;
import net.minecraftforge.client.event.TextureStitchEvent;

@EventListener(requiredMods = "appliedenergistics2")
public class Icons {
    public static IIcon crafterLights;
    public static IIcon crafterError;

    @SubscribeEvent
    public void onTexture(TextureStitchEvent event) {
        // only the block texture atlas
        if(event.map.func_130086_a() == 0) {
            crafterLights = event.map.func_94245_a("luxinfineitems:icons/crafterLights");
            crafterError = event.map.func_94245_a("luxinfineitems:icons/crafterError");
        }
    }
}
