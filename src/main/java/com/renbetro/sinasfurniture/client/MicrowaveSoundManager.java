/*
 * Keeps one microwave sound instance per block position on the client, so that repeated start
 * calls for a block do not stack sounds. stop removes that same instance from the shared static
 * map.
 */
package com.renbetro.sinasfurniture.client;

import com.renbetro.sinasfurniture.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class MicrowaveSoundManager {

    /**
     * BlockPos equality compares coordinates, so another BlockPos with the same x, y and z finds
     * the existing entry.
     */
    private static final Map<BlockPos, SimpleSoundInstance> MICROWAVE_SOUNDS = new HashMap<>();
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    /**
     * Returns the live map itself, so callers that change it go around start and stop.
     */
    public static Map<BlockPos, SimpleSoundInstance> getMicrowaveSounds() {
        return MICROWAVE_SOUNDS;
    }

    public static void start(BlockPos pos) {
        // A second start for a position already in the map does nothing.
        if (!MICROWAVE_SOUNDS.containsKey(pos)) {
            SimpleSoundInstance sound = new SimpleSoundInstance(
                    ModSounds.MICROWAVE.get(),
                    SoundSource.BLOCKS,
                    1.0F, 1.0F,
                    RANDOM,
                    pos
            );
            // Key by an immutable copy so a mutable position can't alter the map entry later
            MICROWAVE_SOUNDS.put(pos.m_7949_(), sound);
            Minecraft.m_91087_().m_91106_().m_120367_(sound);
        }
    }

    public static void stop(BlockPos pos) {
        // An unknown or already removed position returns null, and then nothing else happens.
        SimpleSoundInstance sound = MICROWAVE_SOUNDS.remove(pos.m_7949_());
        if (sound != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(sound);
        }
    }
}
