/*
 * Plays one microwave sound per block position and scales its volume by distance from f_91074_.
 * start hands a new SimpleSoundInstance to m_120367_ and stores it under the position. When the
 * matching PlaySoundSourceEvent arrives, onPlaySound records that sound's Channel under the same
 * key. At the end of each client tick, tick walks the recorded channels and sets each volume
 * through m_83666_; stop drops both map entries, so updates for that position end with it.
 */
package com.renbetro.sinasfurniture.client.sounds;

import com.mojang.blaze3d.audio.Channel;
import com.renbetro.sinasfurniture.util.sound.SoundVolumeUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.event.sound.PlaySoundSourceEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MicrowaveSoundManager {
    private static final Map<BlockPos, SimpleSoundInstance> MICROWAVE_SOUNDS = new HashMap<>();
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    public static final Map<BlockPos, Channel> MICROWAVE_CHANNELS = new HashMap<>();
    public static void start(BlockPos pos){
        // A position that already has a sound is left alone, so repeated start calls do not stack
        // sounds.
        if(!MICROWAVE_SOUNDS.containsKey(pos)){
            SimpleSoundInstance sound = new SimpleSoundInstance(ModSounds.MICROWAVE.get().m_11660_(), SoundSource.BLOCKS, 1.0f,1.0f,RANDOM, false,0, SoundInstance.Attenuation.LINEAR, pos.m_123341_()+0.5,pos.m_123342_()+0.5,pos.m_123343_()+0.5, false);
            MICROWAVE_SOUNDS.put(pos.m_7949_(),sound);
            Minecraft.m_91087_().m_91106_().m_120367_(sound);
        }
    }
    public static void stop(BlockPos pos){
        SimpleSoundInstance sound = MICROWAVE_SOUNDS.remove(pos.m_7949_());
        // Dropping the channel here keeps tick from changing the volume of a sound that has been
        // stopped.
        MICROWAVE_CHANNELS.remove(pos.m_7949_());
        if(sound !=null){
            Minecraft.m_91087_().m_91106_().m_120399_(sound);
        }
    }
    @SubscribeEvent
    public static void onPlaySound(PlaySoundSourceEvent event) {
        Channel channel = event.getChannel();
        for (Map.Entry<BlockPos, SimpleSoundInstance> entry : MICROWAVE_SOUNDS.entrySet()) {
            // Matches by reference, so only an instance created in start counts, and the scan
            // stops at the first hit.
            if (entry.getValue() == event.getSound()) {
                MICROWAVE_CHANNELS.put(entry.getKey()
                        .m_7949_(), channel);
                break;
            }
        }
    }

    public static void tick() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) return;

        for (Map.Entry<BlockPos, Channel> entry : MICROWAVE_CHANNELS.entrySet()) {
            BlockPos pos = entry.getKey();
            Channel channel = entry.getValue();

            double distanceSqr = minecraft.f_91074_.m_20275_(
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5
            );
            // Distance is measured to the block centre: a squared distance of 64 becomes 8 blocks,
            // which is passed along with a maximum of 16.
            double maxDistance = 16.0;
            float volume = SoundVolumeUtil.calculateDistanceVolume(Math.sqrt(distanceSqr), maxDistance);
            channel.m_83666_(volume);
        }
    }

    // Updates microwave volumes at the end of each client tick
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            MicrowaveSoundManager.tick();
        }
    }

}
