/*
 * Block sound for an evaporative cooler, with its volume read from ModConfig.coolerVolume. On each
 * tick it checks the world and calls m_119609_ once the block at its position is no longer a
 * cooler or its POWERED property is false.
 */
package com.renbetro.sinasfurniture.client.sounds;

import com.renbetro.sinasfurniture.ModConfig;
import com.renbetro.sinasfurniture.blocks.EvaporativeCooler;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;
import com.renbetro.sinasfurniture.util.sound.ModTickableSound;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;

public class EvaporativeCoolerSound extends ModTickableSound {
    public EvaporativeCoolerSound(BlockPos pos) {
        super(ModSounds.EVAPORATIVE_COOLER.get(), SoundSource.BLOCKS, pos, 24.0, (float) ModConfig.coolerVolume);
        this.f_119578_ = true;
    }

    @Override
    public void m_7788_() {
        super.m_7788_();

        // Skips the block checks when m_7801_() is already true after the superclass tick.
        if (m_7801_()) return;

        Minecraft minecraft = Minecraft.m_91087_();
        // With no level loaded the sound is left as is rather than ended.
        if (minecraft.f_91073_ == null) return;

        BlockState state = minecraft.f_91073_.m_8055_(pos);

        if (!state.m_60713_(ModBlockRegistry.BLOCK_MAP.get(ModBlocks.EVAPORATIVE_COOLER).get())) {
            m_119609_();
            return;
        }

        if (!state.m_61143_(EvaporativeCooler.POWERED)) {
            m_119609_();
        }
    }
}
