// Stand-in for Minecraft NetworkManager: one end of a connection.
package net.minecraft.network;

public class NetworkManager {
    private final boolean client;
    public NetworkManager(boolean isClientSide) { client = isClientSide; }
}
