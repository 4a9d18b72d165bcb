// Stand-in for the host (Minecraft), not the mod's code: the connection a packet came over.
package net.minecraft.network;

public class Connection {
}
