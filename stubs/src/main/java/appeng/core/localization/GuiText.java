// Stand-in for AE2 GuiText: GUI texts under "gui.appliedenergistics2.<Name>".
package appeng.core.localization;

import net.minecraft.util.StatCollector;

public enum GuiText {
    inventory, Priority, InvalidPattern, Crafts, Creates, And, With, Substitute, Yes, No, CraftingPattern, ProcessingPattern;

    public String getUnlocalized() { return "gui.appliedenergistics2." + name(); }
    public String getLocal() { return StatCollector.func_74838_a(getUnlocalized()); }
}
