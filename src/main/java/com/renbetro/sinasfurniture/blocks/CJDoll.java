/*
 * Gives a doll a single-box outline, combined by HitboxUtils at 0, 90, 180 and 270 degrees and
 * returned through the four facing hooks of ModHorizontalDirectionalWaterlogged.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CJDoll  extends ModHorizontalDirectionalWaterlogged {
    public CJDoll(BlockBehaviour.Properties properties) {
        super(properties);
    }

    private final HitboxUtils[] HIT = {
		new HitboxUtils(3.5, 0, 6, 12, 13.5, 10)
    };

    /**
     * Final and computed once per instance, so each getter returns the same shape object on every
     * call without reading any state.
     */
    protected final VoxelShape NORTH = HitboxUtils.combine(0, HIT);
    protected final VoxelShape EAST = HitboxUtils.combine(90, HIT);
    protected final VoxelShape SOUTH = HitboxUtils.combine(180, HIT);
    protected final VoxelShape WEST = HitboxUtils.combine(270, HIT);

    @Override
    protected VoxelShape getNorthShape() {
        return NORTH;
    }

    @Override
    protected VoxelShape getEastShape() {
        return EAST;
    }

    @Override
    protected VoxelShape getSouthShape() {
        return SOUTH;
    }

    @Override
    protected VoxelShape getWestShape() {
        return WEST;
    }
}
