/*
 * Gives an arm chair its outline: nine boxes in 0 to 16 coordinates are combined by HitboxUtils at
 * 0, 90, 180 and 270 degrees for north, east, south and west, and each ChairBlocks shape hook
 * returns its precomputed shape without looking at the state.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.ChairBlocks;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArmChair extends ChairBlocks {
    public ArmChair(BlockBehaviour.Properties properties) {
        super(properties);
    }

    private final HitboxUtils[] HIT = {
        new HitboxUtils(0, 1, 0, 16, 4, 16),
        new HitboxUtils(2, 4, 3, 14, 6.5, 16),
        new HitboxUtils(14, 4, 3, 16, 10, 16),
        new HitboxUtils(0, 4, 0, 16, 16, 3),
        new HitboxUtils(0, 4, 3, 2, 10, 16),
        new HitboxUtils(1, 0, 14, 2, 1, 15),
        new HitboxUtils(14, 0, 14, 15, 1, 15),
        new HitboxUtils(1, 0, 1, 2, 1, 2),
        new HitboxUtils(14, 0, 1, 15, 1, 2)
    };

    /**
     * These instance fields are filled after the ChairBlocks constructor returns, so they are null
     * while it runs, and each ArmChair instance builds its own four shapes.
     */
    protected VoxelShape NORTH_SHAPE = HitboxUtils.combine(0,HIT);
    protected VoxelShape EAST_SHAPE = HitboxUtils.combine(90, HIT);
    protected VoxelShape SOUTH_SHAPE = HitboxUtils.combine(180, HIT);
    protected VoxelShape WEST_SHAPE = HitboxUtils.combine(270,HIT);

    @Override
    protected VoxelShape getNorthShape(BlockState state) {
        return NORTH_SHAPE;
    }

    @Override
    protected VoxelShape getSouthShape(BlockState state) {
        return SOUTH_SHAPE;
    }

    @Override
    protected VoxelShape getEastShape(BlockState state) {
        return EAST_SHAPE;
    }

    @Override
    protected VoxelShape getWestShape(BlockState state) {
        return WEST_SHAPE;
    }
}
