package team.luxinfine.content.botania.ae_compat.parts;

import appeng.api.parts.IPartRenderHelper;
import appeng.parts.PartBasicState;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

import team.luxinfine.content.botania.ae_compat.ItemFakeMana;
import team.luxinfine.content.botania.ae_compat.cells.ItemManaCell;
import team.luxinfine.content.botania.ae_compat.service.ManaUpdatesListener;

/**
 * Shows its grid's stored mana on its face: the fake mana item and the amount.
 */
public class PartManaMonitor extends PartBasicState implements ManaUpdatesListener
{
    /**
     * One item renderer shared by every monitor.
     */
    private static final RenderItem ri = new RenderItem();
    private long storedMana;

    public PartManaMonitor(ItemStack is)
    {
        super(is);
    }

    public long getStoredMana()
    {
        return storedMana;
    }

    @Override
    public void onStoredManaUpdate(long mana)
    {
        storedMana = mana;
        // Sends the new total to the client copy of this part.
        getHost().markForUpdate();
    }

    @Override
    public void writeToStream(ByteBuf data)
    {
        super.writeToStream(data);
        // Must follow the same order as readFromStream: the base data first, then the amount.
        data.writeLong(storedMana);
    }

    @Override
    public boolean readFromStream(ByteBuf data)
    {
        boolean changed = super.readFromStream(data);
        long old = storedMana;
        storedMana = data.readLong();
        // Reports a change so the client redraws when only the amount changed.
        return changed || old != storedMana;
    }

    @Override
    public void renderInventory(IPartRenderHelper helper, RenderBlocks renderer)
    {
        // Inset 2 gives the widest plates, 2/16 to 14/16 across.
        PartManaImportBus.renderPlates(0, 0, 0, helper, renderer, true, AEManaPartItem.instance.func_77617_a(3), 2);
    }

    @Override
    public void renderStatic(int x, int y, int z, IPartRenderHelper helper, RenderBlocks renderer)
    {
        PartManaImportBus.renderPlates(x, y, z, helper, renderer, false, AEManaPartItem.instance.func_77617_a(3), 2);
    }

    @Override
    public void renderDynamic(double x, double y, double z, IPartRenderHelper helper, RenderBlocks renderer)
    {
        // Without the fake mana item nothing is drawn.
        if (ItemFakeMana.instance == null)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();
        ForgeDirection side = getSide();
        // Just in front of the plate's face, which lies half a block out from the centre.
        GL11.glTranslated(x + 0.5D + side.offsetX * 0.51D, y + 0.5D + side.offsetY * 0.51D, z + 0.5D + side.offsetZ * 0.51D);
        // Turns screen space so x runs to the viewer's right and z out of the face; y counts
        // downwards, hence the negative scale. The 16-pixel item takes a quarter of the face.
        GL11.glRotatef((float) Math.toDegrees(Math.atan2(side.offsetX, side.offsetZ)), 0F, 1F, 0F);
        // Tips the view onto an up or down face.
        GL11.glRotatef(-90F * side.offsetY, 1F, 0F, 0F);
        GL11.glScaled(1D / 64D, -1D / 64D, 1D / 64D);
        // The 16-pixel item is centred across (-8 to 8) and sits above the text line at y 6.
        ri.func_82406_b(mc.field_71466_p, mc.func_110434_K(), new ItemStack(ItemFakeMana.instance), -8, -12);
        String amount = ItemManaCell.formatter.format(storedMana);
        // Centred by half the text's width.
        mc.field_71466_p.func_78276_b(amount, -mc.field_71466_p.func_78256_a(amount) / 2, 6, 0xFFFFFF);
        GL11.glPopMatrix();
    }
}
