/*
 * Builds the object that a GUI id asks for. On the server that is a container, and on the client a
 * screen. It is looked up from the tile entity at the given coordinates or from a part on one of
 * its sides. Id 0 needs only the tile's IGuiProvider. Each id from 1 to 13 goes through
 * invokeModule, where a supplier checks the ae2 flag before calling an AE-only helper, so without
 * that mod those ids give null. The server and client halves must map every id to the same target,
 * or the container and the screen that open will not match.
 */
package team.luxinfine.content;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;
import appeng.container.implementations.ContainerPriority;
import appeng.helpers.IPriorityHost;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.network.IGuiHandler;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import team.luxinfine.content.ae2.misc.priority.AEPriorityPacket;
import team.luxinfine.content.ae2.misc.priority.GuiAEPriority;
import team.luxinfine.content.misc.IGuiProvider;

/**
 * GUI router for both sides: the server gets the container, the client the screen. The id selects
 * the kind of target: 0 is a tile entity, 1..6 a part on one side of an AE2 part host, 7 a priority
 * host tile and 8..13 a priority host part.
 */
public class ContainerManager implements IGuiHandler {
	/**
	 * Read once when the class loads. Every supplier for ids 1..13 tests it before it reaches a
	 * helper marked with Optional.Method, which FML strips when the named mod is absent.
	 */
	private static final boolean ae2 = Loader.isModLoaded("appliedenergistics2");

	public static void requestOpenAEPriorityGui() {
		// Only sends an AEPriorityPacket built with false to the server over the shared channel;
		// nothing opens on this side here.
		LuxinfineContentsMod.NETWORK.sendToServer(new AEPriorityPacket(false));
	}

	@Optional.Method(modid="appliedenergistics2")
	private static Object createPartGui(World world, int x, int y, int z, int id, EntityPlayer player) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof IPartHost) {
			// id - 1 maps ids 1..6 onto orientations 0..5, so id 3 reads the part on orientation
			// 2.
			IPart part = ((IPartHost)te).getPart(ForgeDirection.getOrientation(id - 1));
			// An empty side, or a part that is not an IGuiProvider, gives null, so no screen
			// opens.
			if (part instanceof IGuiProvider) return ((IGuiProvider)part).createGui(player);
		}
		return null;
	}

	@Optional.Method(modid = "appliedenergistics2")
	private static Object createPriorityTileGui(World world, int x, int y, int z, EntityPlayer player) {
		TileEntity te = world.func_147438_o(x, y, z);
		// Same host type and func_145837_r test as the server's id 7 branch, so both sides agree
		// on when this priority screen can open.
		if (te instanceof IPriorityHost && !te.func_145837_r()) {
			return new GuiAEPriority(player.field_71071_by, (IPriorityHost)te);
		}
		return null;
	}

	@Optional.Method(modid = "appliedenergistics2")
	private static Object createPriorityPartGui(World world, int x, int y, int z, int id, EntityPlayer player) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof IPartHost) {
			// id - 8 maps ids 8..13 onto orientations 0..5, so id 13 reads the part on orientation
			// 5.
			IPart part = ((IPartHost)te).getPart(ForgeDirection.getOrientation(id - 8));
			if (part instanceof IPriorityHost) return new GuiAEPriority(player.field_71071_by, (IPriorityHost)part);
		}
		return null;
	}

	/**
	 * Server half of ids 1..13: the part's own container for 1..6, AE's priority container for the
	 * priority host tile (7) or part (8..13).
	 */
	@Optional.Method(modid = "appliedenergistics2")
	private static Object createAEContainer(World world, int x, int y, int z, int id, EntityPlayer player) {
		TileEntity te = world.func_147438_o(x, y, z);
		// Id 7 is handled first because it is the only AE id that reads the tile itself instead of
		// a part.
		if (id == 7)
			return te instanceof IPriorityHost && !te.func_145837_r() ? new ContainerPriority(player.field_71071_by, (IPriorityHost)te) : null;
		if (!(te instanceof IPartHost)) return null;
		// Id 7 has already returned above, so id < 7 here means 1..6 with offset 1, and anything
		// else is 8..13 with offset 8; id 10 resolves to orientation 2.
		IPart part = ((IPartHost)te).getPart(ForgeDirection.getOrientation(id < 7 ? id - 1 : id - 8));
		if (id < 7) return part instanceof IGuiProvider ? ((IGuiProvider)part).createContainer(player) : null;
		return part instanceof IPriorityHost ? new ContainerPriority(player.field_71071_by, (IPriorityHost)part) : null;
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == 0) {
			TileEntity entity = world.func_147438_o(x, y, z);
			return entity instanceof IGuiProvider && !entity.func_145837_r() ? ((IGuiProvider)entity).createContainer(player) : null;
		}
		// Ids outside 0..13 return null without reading the world.
		return id >= 1 && id <= 13 ? invokeModule(() -> ae2 ? createAEContainer(world, x, y, z, id, player) : null) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		Object o;
		if (id == 0) {
			TileEntity entity = world.func_147438_o(x, y, z);
			if (entity instanceof IGuiProvider && !entity.func_145837_r()) {
				o = ((IGuiProvider)entity).createGui(player);
			} else o = null;
		} else if (id >= 1 && id <= 6) {
			o = invokeModule(() -> ae2 ? createPartGui(world, x, y, z, id, player) : null);
		} else if (id == 7) {
			o = invokeModule(() -> ae2 ? createPriorityTileGui(world, x, y, z, player) : null);
		} else if (id >= 8 && id <= 13) {
			o = invokeModule(() -> ae2 ? createPriorityPartGui(world, x, y, z, id, player) : null);
		} else o = null;
		return o;
	}
	/**
	 * Returns the supplier's result unchanged; every AE helper call sits inside a lambda behind
	 * its ae2 test.
	 */
	private static <T> T invokeModule(Supplier<T> call) {
		return call.get();
	}
}
