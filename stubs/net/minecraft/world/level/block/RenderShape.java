// Stand-in for the host (Minecraft), not the mod's code: how a block is rendered.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
