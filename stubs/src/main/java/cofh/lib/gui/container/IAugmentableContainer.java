// Stand-in for CoFHLib: a container with augment slots.
package cofh.lib.gui.container;

import net.minecraft.inventory.Slot;

public interface IAugmentableContainer {
    Slot[] getAugmentSlots();
}
