// Stand-in for the host (Minecraft), not the mod's code: the 16x16 column a position lies in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

public class LevelChunk {
    private final Level level;
    private final int x;
    private final int z;

    public LevelChunk(Level level, int x, int z) {
        this.level = level;
        this.x = x;
        this.z = z;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "chunk " + x + " " + z;
    }
}
