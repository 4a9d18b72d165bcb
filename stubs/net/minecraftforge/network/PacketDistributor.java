// Stand-in for the host (Forge), not the mod's code: who a packet goes to; every target reaches the one client.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.level.chunk.LevelChunk;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");
    public static final PacketDistributor<LevelChunk> TRACKING_CHUNK = new PacketDistributor<>("tracking chunk");

    private final String name;

    private PacketDistributor(String name) {
        this.name = name;
    }

    public PacketTarget noArg() {
        return new PacketTarget(name);
    }

    public PacketTarget with(Supplier<T> argument) {
        return new PacketTarget(name + " " + argument.get());
    }

    public static class PacketTarget {
        private final String description;

        PacketTarget(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
