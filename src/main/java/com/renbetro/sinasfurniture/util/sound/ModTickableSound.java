/*
 * Base for block sounds whose volume fades with the client player's distance. The constructor
 * centres the sound on the block. Each tick, m_7788_ recomputes the volume through
 * SoundVolumeUtil, or stops the sound once Minecraft.m_91087_().f_91073_ is null.
 */
package com.renbetro.sinasfurniture.util.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * 可听见声音的基类
 */
public abstract class ModTickableSound extends AbstractTickableSoundInstance {
    protected final BlockPos pos;
    /**
     * Distance at which the volume reaches 0; updateVolume passes it to SoundVolumeUtil.
     */
    protected final double maxDistance;

    protected ModTickableSound(
            SoundEvent sound,
            SoundSource source,
            BlockPos pos,
            double maxDistance,
            float initialVolume) {
        super(sound, source, SoundInstance.m_235150_());
        this.pos = pos;
        this.maxDistance = maxDistance;
        this.f_119573_ = initialVolume;
        this.f_119579_ = 0;
        this.f_119574_ = 1.0F;
        // Adding 0.5 to each coordinate puts the source at the block's centre, and
        // getDistanceToPlayer measures from these three fields.
        this.f_119575_ = pos.m_123341_() + 0.5;
        this.f_119576_ = pos.m_123342_() + 0.5;
        this.f_119577_ = pos.m_123343_() + 0.5;
    }

    /**
     * 获取玩家与声源之间的距离
     */
    protected double getDistanceToPlayer() {
        // With no player, this returns Double.MAX_VALUE, which makes calculateDistanceVolume give
        // 0. Otherwise it returns the square root of m_20275_'s result.
        return Minecraft.m_91087_().f_91074_ == null ?
                Double.MAX_VALUE :
                Math.sqrt(
                        Minecraft.m_91087_().f_91074_.m_20275_(f_119575_, f_119576_, f_119577_)
                );
    }

    /**
     * 根据距离以及最大距离，更新音量
     */
    protected void updateVolume() {
        double distance = getDistanceToPlayer();
        // Example: 4 blocks away with maxDistance 16 gives 1 - 0.25 = 0.75.
        this.f_119573_ = SoundVolumeUtil.calculateDistanceVolume(distance, maxDistance);
    }

    @Override
    public void m_7788_() {
        if (Minecraft.m_91087_().f_91073_ == null) {
            stopSound();
            // Returns so that no volume is computed for a sound that was just stopped.
            return;
        }
        updateVolume();
    }

    protected void stopSound() {
        m_119609_();
    }
}
