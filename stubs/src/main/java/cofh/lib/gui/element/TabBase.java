// Stand-in for CoFHLib TabBase: a side tab of a GuiBase that opens to its full size.
package cofh.lib.gui.element;

import cofh.lib.gui.GuiBase;
import net.minecraft.util.ResourceLocation;

/**
 * CoFHLib's TabBase extends ElementBase, but this one extends nothing, so it has no drawing or
 * mouse input.
 */
public abstract class TabBase {
    public static final ResourceLocation DEFAULT_TEXTURE_LEFT = new ResourceLocation("cofh:textures/gui/elements/Tab_Left.png");
    public static final ResourceLocation DEFAULT_TEXTURE_RIGHT = new ResourceLocation("cofh:textures/gui/elements/Tab_Right.png");
    protected final GuiBase gui;
    protected int posX, posY;
    public int side, backgroundColor = 0xffffff;
    public int currentWidth = 22, currentHeight = 22, maxWidth = 124, maxHeight = 22;
    public boolean open;

    public TabBase(GuiBase gui, int side) {
        this.gui = gui;
        this.side = side;
    }

    public int getPosX() { return posX; }

    public int getPosY() { return posY; }

    public GuiBase getContainerScreen() { return gui; }

    public boolean isFullyOpened() { return open && currentWidth >= maxWidth && currentHeight >= maxHeight; }

    public void setFullyOpen() {
        open = true;
        currentWidth = maxWidth;
        currentHeight = maxHeight;
    }
}
