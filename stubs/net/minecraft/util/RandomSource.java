// Stand-in for the host (Minecraft), not the mod's code: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    // create
    static RandomSource m_216327_() {
        Random random = new Random();
        return random::nextLong;
    }

    long nextLong();
}
