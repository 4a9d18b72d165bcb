// Stand-in for the host (Minecraft), not the mod's code: access to the registries a level runs with.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
