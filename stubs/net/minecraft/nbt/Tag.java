// Stand-in for the host (Minecraft), not the mod's code: an NBT tag.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
