/*
 * Wooden chair block built on the shared chair base class. Its hitbox is eleven boxes, combined
 * once per rotation angle into four facing shapes. The chair also sets a fixed seat height and can
 * stay in place only while the block above is air.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.ChairBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodChair extends ChairBlocks {
    public WoodChair(BlockBehaviour.Properties properties) {
        super(properties);
    }
    /**
     * The argument is ignored, so every call returns 0.45 whatever the value of y.
     */
    @Override
    public double position(double y) {
        return 0.45;
    }


    /**
     * Eleven boxes in pixels: four legs up to y 6, a seat from 6 to 7.5, five back slats along z 1
     * to 2.5 up to 21.5, and a top rail from 21.5 to 23. The back therefore rises past the top of
     * the block at 16.
     */
    private final HitboxUtils[] HIT = new HitboxUtils[]{  // x1 y1 z1 x2 y2 z2
            new HitboxUtils(1,0,1,2.5,6,2.5),
            new HitboxUtils(13.5,0,1,15,6,2.5),
            new HitboxUtils(13.5,0,13,15,6,14.5),
            new HitboxUtils(1,0,13,2.5,6,14.5),
            new HitboxUtils(1,6,1,15,7.5,15),
            new HitboxUtils(1,7.5,1,2.5,21.5,2.5),
            new HitboxUtils(13.5,7.5,1,15,21.5,2.5),
            new HitboxUtils(7.25,7.5,1,8.75,21.5,2.5),
            new HitboxUtils(4.125,7.5,1,5.625,21.5,2.5),
            new HitboxUtils(10.325,7.5,1,11.825,21.5,2.5),
            new HitboxUtils(1,21.5,1,15,23,2.5),
    };
    /**
     * These are instance fields rather than statics. Each chair object rebuilds all four shapes
     * after the superclass constructor returns, with 0, 90, 180 and 270 as the rotation angles.
     */
    protected VoxelShape NORTH_SHAPE = HitboxUtils.combine(0,HIT);
    protected VoxelShape EAST_SHAPE = HitboxUtils.combine(90,HIT);
    protected VoxelShape SOUTH_SHAPE = HitboxUtils.combine(180,HIT);
    protected VoxelShape WEST_SHAPE = HitboxUtils.combine(270,HIT);
    @Override
    protected VoxelShape getNorthShape() {
        return NORTH_SHAPE;
    }

    @Override
    protected VoxelShape getSouthShape() {
        return SOUTH_SHAPE;
    }

    @Override
    protected VoxelShape getEastShape() {
        return EAST_SHAPE;
    }

    @Override
    protected VoxelShape getWestShape() {
        return WEST_SHAPE;
    }

    /**
     * The back reaches 7 pixels into the block above, which is why placement needs that space to
     * be air.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos posAbove =pPos.m_7494_();
        return pLevel.m_8055_(posAbove).m_60795_();
    }


}
