// Stand-in for the helper library's GuiBase: textured container screen with helper GUI elements.
package ml.luxinfine.helper.guis;

import java.util.*;
import ml.luxinfine.helper.containers.ContainerBase;
import ml.luxinfine.helper.guis.elements.GuiElement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public abstract class GuiBase<T extends TileEntity> extends GuiContainer {
    private final ContainerBase<T> container;
    private final List<GuiElement> elements = new ArrayList<>();
    /** Tips of the elements under the mouse at the last drawScreen. */
    public final List<String> hoverTips = new ArrayList<>();

    public GuiBase(ContainerBase<T> container) {
        super(container);
        this.container = container;
    }

    public abstract ResourceLocation getTexture();

    public T getTile() { return container.getTileEntity(); }

    public <E extends GuiElement> E addElement(E element) { elements.add(element); return element; }

    @Override
    public void func_73866_w_() {
        elements.clear();
        field_146292_n.clear();
        super.func_73866_w_();
    }

    /** Drawn translated to the GUI's top-left corner; mouse coordinates are relative to it. */
    protected void drawBackgroundGui(int mouseX, int mouseY, float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getTexture());
        func_73729_b(0, 0, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glPushMatrix();
        GL11.glTranslated(field_147003_i, field_147009_r, 0);
        int mx = mouseX - field_147003_i, my = mouseY - field_147009_r;
        drawBackgroundGui(mx, my, partialTicks);
        for (GuiElement e : elements) e.draw(mx, my, partialTicks);
        GL11.glPopMatrix();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        hoverTips.clear();
        for (GuiElement e : elements)
            if (e.isHovered(mouseX - field_147003_i, mouseY - field_147009_r)) e.addHoverTips(hoverTips);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        super.func_73864_a(mouseX, mouseY, button);
        int mx = mouseX - field_147003_i, my = mouseY - field_147009_r;
        for (GuiElement e : new ArrayList<>(elements)) if (e.isHovered(mx, my)) e.onMouseClicked(mx, my, button);
    }
}
