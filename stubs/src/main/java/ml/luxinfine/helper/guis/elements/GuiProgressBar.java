// Stand-in for the helper library's GuiProgressBar: draws the filled part of a texture region for a 0..1 value.
package ml.luxinfine.helper.guis.elements;

import java.util.function.DoubleSupplier;
import ml.luxinfine.helper.guis.ProgressBarDirection;
import net.minecraft.util.ResourceLocation;

public class GuiProgressBar extends GuiElement {
    private final int textureX, textureY;
    private final ResourceLocation texture;
    private final DoubleSupplier progress;
    private ProgressBarDirection direction = ProgressBarDirection.LEFT_TO_RIGHT;

    public GuiProgressBar(int x, int y, int textureX, int textureY, int width, int height, ResourceLocation texture, DoubleSupplier progress) {
        super(x, y, width, height);
        this.textureX = textureX;
        this.textureY = textureY;
        this.texture = texture;
        this.progress = progress;
    }

    public GuiProgressBar setDirection(ProgressBarDirection direction) { this.direction = direction; return this; }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        double p = Math.max(0, Math.min(1, progress.getAsDouble()));
        if (Double.isNaN(p)) return;
        int fw = (int) Math.round(width * p), fh = (int) Math.round(height * p);
        bind(texture);
        switch (direction) {
            case LEFT_TO_RIGHT: drawQuad(x, y, textureX, textureY, fw, height, 256, 256); break;
            case RIGHT_TO_LEFT: drawQuad(x + width - fw, y, textureX + width - fw, textureY, fw, height, 256, 256); break;
            case DOWN_TO_UP: drawQuad(x, y + height - fh, textureX, textureY + height - fh, width, fh, 256, 256); break;
            default: drawQuad(x, y, textureX, textureY, width, fh, 256, 256);
        }
    }
}
