// Stand-in for the host (Minecraft), not the mod's code: a sound to play.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    // createUnseededRandom
    static RandomSource m_235150_() {
        return RandomSource.m_216327_();
    }

    ResourceLocation getLocation();

    float getVolume();

    double getX();

    double getY();

    double getZ();

    boolean isLooping();

    enum Attenuation {
        NONE,
        LINEAR
    }
}
