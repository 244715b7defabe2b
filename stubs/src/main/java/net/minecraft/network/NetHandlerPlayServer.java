// Stand-in for Minecraft NetHandlerPlayServer: the server side of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b;
    /**
     * Minecraft's constructor also takes the server and connection.
     */
    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
}
