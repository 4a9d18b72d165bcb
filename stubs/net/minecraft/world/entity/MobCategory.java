// Stand-in for the host (Minecraft), not the mod's code: an entity type's category.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
