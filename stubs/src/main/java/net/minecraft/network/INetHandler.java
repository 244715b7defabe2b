// Stand-in for Minecraft INetHandler: a packet handler of one connection side.
package net.minecraft.network;

/**
 * Declares no methods, unlike Minecraft's.
 */
public interface INetHandler {
}
