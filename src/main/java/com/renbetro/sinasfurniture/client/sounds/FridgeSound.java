/*
 * Sound fixed at the centre of a fridge block, with its volume taken from ModConfig.fridgeVolume
 * at construction. Each tick it calls m_119609_ if no level is loaded, and calls
 * FridgeSoundManager.stop for its position once the block there is no longer a fridge.
 */
package com.renbetro.sinasfurniture.client.sounds;

import com.renbetro.sinasfurniture.ModConfig;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;

public class FridgeSound extends AbstractTickableSoundInstance {
    private final BlockPos pos;

    public FridgeSound(BlockPos pos) {
        super(ModSounds.FRIDGE.get(), SoundSource.BLOCKS,  SoundInstance.m_235150_());
        this.pos = pos;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        // The +0.5 offsets centre the sound in the block: pos (10, 64, -3) gives (10.5, 64.5,
        // -2.5).
        this.f_119575_ = pos.m_123341_() + 0.5;
        this.f_119576_ = pos.m_123342_() + 0.5;
        this.f_119577_ = pos.m_123343_() + 0.5;
        this.f_119573_ = (float) ModConfig.fridgeVolume;
        this.f_119574_ = 1.0F;
    }

    public void stopSound() {
            m_119609_();
    }




    @Override
    public void m_7788_() {
        if (Minecraft.m_91087_().f_91073_ == null) {
            m_119609_();
            return;
        }
        BlockState state = Minecraft.m_91087_().f_91073_.m_8055_(pos);

        if (!state.m_60713_(ModBlockRegistry.BLOCK_MAP.get(ModBlocks.FRIDGE).get())) {
            // Going through the manager removes the map entry as well as stopping the sound.
            FridgeSoundManager.stop(pos);
        }
    }
}
