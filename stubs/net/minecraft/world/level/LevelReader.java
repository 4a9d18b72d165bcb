// Stand-in for the host (Minecraft), not the mod's code: a readable level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
