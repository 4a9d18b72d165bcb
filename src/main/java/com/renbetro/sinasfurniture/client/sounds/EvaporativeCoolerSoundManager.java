/*
 * Keeps at most one cooler sound per block position in a static map. play replaces any stored
 * entry after handing the old sound to m_120399_, and stop removes the entry and does the same.
 */
package com.renbetro.sinasfurniture.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public class EvaporativeCoolerSoundManager {

    private static final Map<BlockPos, EvaporativeCoolerSound> EVAPORATIVE_COOLER_SOUNDS = new HashMap<>();

    public static void play(BlockPos pos) {
        // Removing first means two play calls for one position restart the sound instead of
        // layering two instances.
        EvaporativeCoolerSound old = EVAPORATIVE_COOLER_SOUNDS.remove(pos);
        if (old != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(old);
        }

        EvaporativeCoolerSound sound = new EvaporativeCoolerSound(pos);
        EVAPORATIVE_COOLER_SOUNDS.put(pos, sound);
        Minecraft.m_91087_().m_91106_().m_120367_(sound);
    }

    public static void stop(BlockPos pos) {
        EvaporativeCoolerSound sound = EVAPORATIVE_COOLER_SOUNDS.remove(pos);
        if (sound != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(sound);
        }
    }
}
