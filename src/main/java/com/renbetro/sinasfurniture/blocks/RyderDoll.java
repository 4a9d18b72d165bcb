/*
 * Doll block with no code of its own; placement, facing and waterlogging all come from the
 * inherited base class.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RyderDoll extends ModHorizontalDirectionalWaterlogged {

    public RyderDoll(BlockBehaviour.Properties properties) {
        super(properties);
    }

}
