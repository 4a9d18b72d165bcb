// Stand-in for the host (Minecraft), not the mod's code: the client's side of play packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
