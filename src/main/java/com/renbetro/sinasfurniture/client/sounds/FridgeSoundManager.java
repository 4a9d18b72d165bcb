/*
 * Tracks one fridge sound per block position in a static map. play starts a new sound only when
 * none is stored or the stored one reports m_7801_(), and stop removes the entry and calls its
 * stopSound.
 */
package com.renbetro.sinasfurniture.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public class FridgeSoundManager {
    private static final Map<BlockPos, FridgeSound> FRIDGE_SOUNDS = new HashMap<>();

    public static void play(BlockPos pos) {
        FridgeSound oldSound = FRIDGE_SOUNDS.get(pos);
        if (oldSound != null && !oldSound.m_7801_()) {
            return; // still playing — don't double start
        }

        FRIDGE_SOUNDS.remove(pos); // supprimer l’ancien s’il était mort

        FridgeSound sound = new FridgeSound(pos);
        FRIDGE_SOUNDS.put(pos, sound);
        Minecraft.m_91087_().m_91106_().m_120367_(sound);
    }

    public static void stop(BlockPos pos) {
        // Stopping a position with no entry does nothing.
        FridgeSound sound = FRIDGE_SOUNDS.remove(pos);
        if (sound != null) {
            sound.stopSound();
        }
    }

}
