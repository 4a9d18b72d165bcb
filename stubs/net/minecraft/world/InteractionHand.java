// Stand-in for the host (Minecraft), not the mod's code: which hand acts.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
