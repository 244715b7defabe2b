/*
 * A 17×17 button shows and edits the six side modes of an InventorySidesManager as a cross of 5×5
 * cells. Drawing reads each side's current mode and picks that cell's texture row from the mode's
 * ordinal. A click is hit-tested relative to the button's corner and becomes a request to the
 * server through ChangeSideModePacket. The widget never writes to the manager, so a click shows on
 * screen only after the new mode has been synced back into the manager it reads.
 */
package team.luxinfine.content.misc.sides_manager;

import ml.luxinfine.helper.guis.elements.GuiButton;
import ml.luxinfine.helper.utils.NumberUtils;

import net.minecraft.util.ResourceLocation;

public class GuiSideModeSwitcher extends GuiButton {
    private final InventorySidesManager manager;
    private final int textureFillX;
    private final int textureFillY;

    public GuiSideModeSwitcher(int x, int y, int textureX, int textureY, ResourceLocation background, InventorySidesManager manager) {
        super(x, y, 17, 17);
        this.manager = manager;
        setSprite(background, 256, 256);
        setTextureSize(0, 0);
        setAllTexturePosition(0, 0);
        textureFillX = textureX;
        textureFillY = textureY;
    }

    /**
     * Tests whether a button-relative point falls inside the 5-pixel cell whose corner is (x, y).
     */
    private static boolean checkBound(int x, int y, int mouseX, int mouseY) {
        return NumberUtils.inRange(mouseX, x, x + 5) && NumberUtils.inRange(mouseY, y, y + 5);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);
        // Cell layout relative to the button: side 1 at the top (6,1), 4 at the left (1,6), 3 in
        // the centre (6,6), 5 at the right (11,6), 0 below (6,11) and 2 at the bottom right
        // (11,11). The texture row moves 5 pixels per ordinal, so OUT (ordinal 1) is read from
        // textureFillY + 5.
        func_73729_b(6, 11, textureFillX, textureFillY + manager.getSideMode(0).ordinal() * 5, 5, 5);
        func_73729_b(6, 1, textureFillX, textureFillY + manager.getSideMode(1).ordinal() * 5, 5, 5);
        func_73729_b(11, 11, textureFillX, textureFillY + manager.getSideMode(2).ordinal() * 5, 5, 5);
        func_73729_b(6, 6, textureFillX, textureFillY + manager.getSideMode(3).ordinal() * 5, 5, 5);
        func_73729_b(1, 6, textureFillX, textureFillY + manager.getSideMode(4).ordinal() * 5, 5, 5);
        func_73729_b(11, 6, textureFillX, textureFillY + manager.getSideMode(5).ordinal() * 5, 5, 5);
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.onMouseClicked(mouseX, mouseY, mouseButton);
        // Turns the click into button-relative coordinates so it matches the offsets used by draw
        // and checkBound.
        mouseX -= x;
        mouseY -= y;
        // A locked button ignores clicks.
        if (!isLocked()) {
            if (checkBound(6, 11, mouseX, mouseY)) {
                // Mouse button 0 steps forward through the modes, and any other button steps back.
                changeMode(0, mouseButton == 0);
            } else if (checkBound(6, 1, mouseX, mouseY)) {
                changeMode(1, mouseButton == 0);
            } else if (checkBound(11, 11, mouseX, mouseY)) {
                changeMode(2, mouseButton == 0);
            } else if (checkBound(6, 6, mouseX, mouseY)) {
                changeMode(3, mouseButton == 0);
            } else if (checkBound(1, 6, mouseX, mouseY)) {
                changeMode(4, mouseButton == 0);
            } else if (checkBound(11, 6, mouseX, mouseY)) {
                changeMode(5, mouseButton == 0);
            }
        }
    }

    /**
     * The step wraps at both ends. Going forward from DISABLED (3) gives 4, which equals the mode
     * count, so it becomes 0 (IN). Going back from IN gives -1, which becomes 3 (DISABLED).
     */
    private void changeMode(int side, boolean next) {
        int current = manager.getSideMode(side).ordinal();
        if (next) {
            current++;
            if (current >= SideMode.ALL_MODES.length) {
                current = 0;
            }
        } else {
            if (--current < 0) {
                current = SideMode.ALL_MODES.length - 1;
            }
        }
        // Only the request is sent here, and the manager keeps its old value until the server's
        // change syncs back.
        ChangeSideModePacket.changeMode((byte) side, SideMode.ALL_MODES[current]);
    }
}
