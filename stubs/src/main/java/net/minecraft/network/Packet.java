// Stand-in for Minecraft Packet: base of packets.
package net.minecraft.network;

/**
 * Declares no read, write or process methods, unlike Minecraft.
 */
public abstract class Packet {
}
