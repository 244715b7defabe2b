// Stand-in for AE2 IPartCable: the cable part at a host's centre.
package appeng.api.implementations.parts;

import appeng.api.parts.IPart;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPartCable extends IPart { boolean isConnected(ForgeDirection side); }
