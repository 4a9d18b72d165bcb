// Stand-in for the host (Minecraft), not the mod's code: a packet for a listener.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
