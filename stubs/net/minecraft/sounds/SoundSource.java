// Stand-in for the host (Minecraft), not the mod's code: the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    BLOCKS
}
