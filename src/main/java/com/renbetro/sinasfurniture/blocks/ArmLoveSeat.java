/*
 * Supplies the eight outlines of a loveseat part with one arm: HIT_RIGHT and HIT_LEFT are each
 * combined by HitboxUtils at 0, 90, 180 and 270 degrees, and SofaBlocks reads them through its
 * right and left facing hooks.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.SofaBlocks;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArmLoveSeat extends SofaBlocks {
    public ArmLoveSeat(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Mirrors HIT_LEFT: the raised box at 14 to 16 and the two small boxes at 14 to 15 in the
     * first coordinate sit on the side where HIT_LEFT has 0 to 2 and 1 to 2, and the 6.5-high box
     * spans 0 to 14 here against 2 to 16 there.
     */
    private final HitboxUtils[] HIT_RIGHT =
        {
        new HitboxUtils(0, 1, 0, 16, 4, 16), new HitboxUtils(0, 4, 3, 14, 6.5, 16), new HitboxUtils(14, 4, 3, 16, 10, 16), new HitboxUtils(0, 4, 0, 16, 16, 3), new HitboxUtils(14, 0, 14, 15, 1, 15), new HitboxUtils(14, 0, 1, 15, 1, 2)
    };

    private final HitboxUtils[] HIT_LEFT =
        {
        new HitboxUtils(0, 1, 0, 16, 4, 16), new HitboxUtils(2, 4, 3, 16, 6.5, 16), new HitboxUtils(0, 4, 3, 2, 10, 16), new HitboxUtils(0, 4, 0, 16, 16, 3), new HitboxUtils(1, 0, 14, 2, 1, 15), new HitboxUtils(1, 0, 1, 2, 1, 2)
    };

    /**
     * Built when each instance is created, after the SofaBlocks constructor has run, so they are
     * null while that constructor executes.
     */
    protected VoxelShape RIGHT_NORTH = HitboxUtils.combine(0, HIT_RIGHT);
    protected VoxelShape RIGHT_EAST = HitboxUtils.combine(90, HIT_RIGHT);
    protected VoxelShape RIGHT_SOUTH = HitboxUtils.combine(180, HIT_RIGHT);
    protected VoxelShape RIGHT_WEST = HitboxUtils.combine(270, HIT_RIGHT);

    protected VoxelShape LEFT_NORTH = HitboxUtils.combine(0, HIT_LEFT);
    protected VoxelShape LEFT_EAST = HitboxUtils.combine(90, HIT_LEFT);
    protected VoxelShape LEFT_SOUTH = HitboxUtils.combine(180, HIT_LEFT);
    protected VoxelShape LEFT_WEST = HitboxUtils.combine(270, HIT_LEFT);

    @Override
    protected VoxelShape getRightNorthShape() {
        return RIGHT_NORTH;
    }

    @Override
    protected VoxelShape getRightEastShape() {
        return RIGHT_EAST;
    }

    @Override
    protected VoxelShape getRightSouthShape() {
        return RIGHT_SOUTH;
    }

    @Override
    protected VoxelShape getRightWestShape() {
        return RIGHT_WEST;
    }

    @Override
    protected VoxelShape getLeftNorthShape() {
        return LEFT_NORTH;
    }

    @Override
    protected VoxelShape getLeftEastShape() {
        return LEFT_EAST;
    }

    @Override
    protected VoxelShape getLeftSouthShape() {
        return LEFT_SOUTH;
    }

    @Override
    protected VoxelShape getLeftWestShape() {
        return LEFT_WEST;
    }
}
