/*
 * Supplies the leather sofa's outline shapes for every facing, in right- and left-handed forms,
 * plus a fixed value from position. Every shape comes from the same six boxes, measured in
 * sixteenths of a block: a cushion, a backrest, a base, an arm along x 13–16, and two small feet
 * under that arm. The north right shape joins the box constants directly. The other right shapes
 * pass the same raw numbers to the HitboxUtils rotations, and the left shapes pass them to the
 * mirrorX variants. The eight getters return these static shapes, which are built once when the
 * class loads, so no shape is computed per call.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.SofaBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LeatherSofa extends SofaBlocks {
    public LeatherSofa(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // leather boundaries

    private static final VoxelShape CUSHION = Block.m_49796_(0, 3, 3, 13, 5, 16);
    private static final VoxelShape BACKREST = Block.m_49796_(0, 1, 0, 13, 10, 3);
    private static final VoxelShape ARM = Block.m_49796_(13, 1, 0, 16, 10, 16);
    private static final VoxelShape BASE = Block.m_49796_(0, 1, 3, 13, 3, 16);
    /**
     * Both feet are 1×1×1 cubes at x 15–16, one at each end of z, so only the arm side reaches
     * down to y 0. Every other box starts at y 1.
     */
    private static final VoxelShape FOOT_SOUTH = Block.m_49796_(15, 0, 15, 16, 1, 16);
    private static final VoxelShape FOOT_NORTH = Block.m_49796_(15, 0, 0, 16, 1, 1);

    /**
     * Shapes.m_83124_ unions the six boxes into one shape. The box constants are read only here,
     * so the seven shapes below repeat their numbers literally, and a change to any box has to be
     * copied into each of those lists to keep all facings alike.
     */
    public static final VoxelShape RIGHT_NORTH = Shapes.m_83124_(CUSHION, BACKREST, ARM, BASE, FOOT_SOUTH, FOOT_NORTH);

    // East
    public static final VoxelShape RIGHT_EAST = HitboxUtils.merge(
            HitboxUtils.rotate90(0, 3, 3, 13, 5, 16),      // CUSHION
            HitboxUtils.rotate90(0, 1, 0, 13, 10, 3),      // BACKREST
            HitboxUtils.rotate90(13, 1, 0, 16, 10, 16),    // ARM
            HitboxUtils.rotate90(0, 1, 3, 13, 3, 16),      // BASE
            HitboxUtils.rotate90(15, 0, 15, 16, 1, 16),    // FOOT_SOUTH
            HitboxUtils.rotate90(15, 0, 0, 16, 1, 1)       // FOOT_NORTH
    );

    // South
    public static final VoxelShape RIGHT_SOUTH = HitboxUtils.merge(
            HitboxUtils.rotate180(0, 3, 3, 13, 5, 16),     // CUSHION
            HitboxUtils.rotate180(0, 1, 0, 13, 10, 3),     // BACKREST
            HitboxUtils.rotate180(13, 1, 0, 16, 10, 16),   // ARM
            HitboxUtils.rotate180(0, 1, 3, 13, 3, 16),     // BASE
            HitboxUtils.rotate180(15, 0, 15, 16, 1, 16),   // FOOT_SOUTH
            HitboxUtils.rotate180(15, 0, 0, 16, 1, 1)      // FOOT_NORTH
    );

    // West
    public static final VoxelShape RIGHT_WEST = HitboxUtils.merge(
            HitboxUtils.rotate270(0, 3, 3, 13, 5, 16),     // CUSHION
            HitboxUtils.rotate270(0, 1, 0, 13, 10, 3),     // BACKREST
            HitboxUtils.rotate270(13, 1, 0, 16, 10, 16),   // ARM
            HitboxUtils.rotate270(0, 1, 3, 13, 3, 16),     // BASE
            HitboxUtils.rotate270(15, 0, 15, 16, 1, 16),   // FOOT_SOUTH
            HitboxUtils.rotate270(15, 0, 0, 16, 1, 1)      // FOOT_NORTH
    );

    // شکل‌های چپ‌گرد = انعکاس X از راست‌گرد

    public static final VoxelShape LEFT_NORTH = Shapes.m_83124_(
            HitboxUtils.mirrorX(0, 3, 3, 13, 5, 16),
            HitboxUtils.mirrorX(0, 1, 0, 13, 10, 3),
            HitboxUtils.mirrorX(13, 1, 0, 16, 10, 16),
            HitboxUtils.mirrorX(0, 1, 3, 13, 3, 16),
            HitboxUtils.mirrorX(15, 0, 15, 16, 1, 16),
            HitboxUtils.mirrorX(15, 0, 0, 16, 1, 1)
    );

    /**
     * Each argument list goes through mirrorXRotate90 in the same order as the right-handed lists.
     * This keeps each left piece the mirror of the matching right piece at this facing.
     */
    public static final VoxelShape LEFT_EAST = HitboxUtils.merge(
            HitboxUtils.mirrorXRotate90(0, 3, 3, 13, 5, 16),
            HitboxUtils.mirrorXRotate90(0, 1, 0, 13, 10, 3),
            HitboxUtils.mirrorXRotate90(13, 1, 0, 16, 10, 16),
            HitboxUtils.mirrorXRotate90(0, 1, 3, 13, 3, 16),
            HitboxUtils.mirrorXRotate90(15, 0, 15, 16, 1, 16),
            HitboxUtils.mirrorXRotate90(15, 0, 0, 16, 1, 1)
    );

    public static final VoxelShape LEFT_SOUTH = HitboxUtils.merge(
            HitboxUtils.mirrorXRotate180(0, 3, 3, 13, 5, 16),
            HitboxUtils.mirrorXRotate180(0, 1, 0, 13, 10, 3),
            HitboxUtils.mirrorXRotate180(13, 1, 0, 16, 10, 16),
            HitboxUtils.mirrorXRotate180(0, 1, 3, 13, 3, 16),
            HitboxUtils.mirrorXRotate180(15, 0, 15, 16, 1, 16),
            HitboxUtils.mirrorXRotate180(15, 0, 0, 16, 1, 1)
    );

    public static final VoxelShape LEFT_WEST = HitboxUtils.merge(
            HitboxUtils.mirrorXRotate270(0, 3, 3, 13, 5, 16),
            HitboxUtils.mirrorXRotate270(0, 1, 0, 13, 10, 3),
            HitboxUtils.mirrorXRotate270(13, 1, 0, 16, 10, 16),
            HitboxUtils.mirrorXRotate270(0, 1, 3, 13, 3, 16),
            HitboxUtils.mirrorXRotate270(15, 0, 15, 16, 1, 16),
            HitboxUtils.mirrorXRotate270(15, 0, 0, 16, 1, 1)
    );

    /**
     * All eight overrides return shapes that were built once at class load, so the instance keeps
     * no shape state of its own.
     */
    @Override
    protected VoxelShape getRightNorthShape() {
        return RIGHT_NORTH;
    }

    @Override
    protected VoxelShape getRightSouthShape() {
        return RIGHT_SOUTH;
    }

    @Override
    protected VoxelShape getRightEastShape() {
        return RIGHT_EAST;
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
    protected VoxelShape getLeftSouthShape() {
        return LEFT_SOUTH;
    }

    @Override
    protected VoxelShape getLeftEastShape() {
        return LEFT_EAST;
    }

    @Override
    protected VoxelShape getLeftWestShape() {
        return LEFT_WEST;
    }

    /**
     * The argument is ignored, so the result is 0.275 for any y.
     */
    @Override
    public double position(double y) {
        return 0.275;
    }
}
