// Stand-in for the host (Minecraft), not the mod's code: a registry of ids to values.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    // get: the value under id, or the registry's default (air) for an unknown id
    T m_7745_(ResourceLocation id);

    ResourceLocation getKey(T value);
}
