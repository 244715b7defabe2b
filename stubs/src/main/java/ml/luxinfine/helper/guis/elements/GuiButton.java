// Stand-in for the helper library's GuiButton element: a sprite button with click and hover-tip callbacks.
package ml.luxinfine.helper.guis.elements;

import java.util.function.Consumer;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends GuiElement {
    public boolean locked;
    private ResourceLocation sprite;
    private int texW = 256, texH = 256, spriteW, spriteH, u, v;
    private Consumer<GuiButton> mouse;

    public GuiButton(int x, int y, int width, int height) { super(x, y, width, height); spriteW = width; spriteH = height; }

    public GuiButton setSprite(ResourceLocation sprite, int texW, int texH) { this.sprite = sprite; this.texW = texW; this.texH = texH; return this; }

    public GuiButton setTextureSize(int w, int h) { spriteW = w; spriteH = h; return this; }

    public GuiButton setAllTexturePosition(int u, int v) { this.u = u; this.v = v; return this; }

    public GuiButton onMouseEvent(Consumer<GuiButton> mouse) { this.mouse = mouse; return this; }

    public boolean isLocked() { return locked; }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        bind(sprite);
        drawQuad(x, y, u, v, Math.min(width, spriteW), Math.min(height, spriteH), texW, texH);
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) { if (!locked && mouse != null) mouse.accept(this); }

    /** Draws part of the sprite sheet at (x, y) relative to this button. */
    public void func_73729_b(int x, int y, int u, int v, int w, int h) { drawQuad(this.x + x, this.y + y, u, v, w, h, texW, texH); }
}
