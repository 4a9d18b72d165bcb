/*
 * Gives the modern sofa its right- and left-handed outlines for each facing, built from four boxes
 * in sixteenths of a block: a back, a seat, a seat top and one arm. The right-handed set puts the
 * arm at x 14.995–16.005 and starts the other boxes at x 0. The left-handed set puts the arm at x
 * -0.005–1.005 and runs the seat to x 16. The eight getters return shapes built once per block
 * instance, and placement needs air above.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.SofaBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModernSofa extends SofaBlocks {

    public ModernSofa(BlockBehaviour.Properties properties) {
        super(properties);
    }

    //HIT BOXES
    private final HitboxUtils[] HIT_RIGHT = {
        new HitboxUtils(0,4,0, 15,18,2.5), //back
        new HitboxUtils(14.995,8.7,0, 16.005,9.7,16), //arm left
        new HitboxUtils(0,3,0, 15,4,16), //seat
        new HitboxUtils(0,4,2.5, 15,6.5,16) //seat top
    };
    private final HitboxUtils[] HIT_LEFT = {
        new HitboxUtils(1,4,0, 15,18,2.5), //back
        new HitboxUtils(-0.005,8.7,0, 1.005,9.7,16), //arm right
        new HitboxUtils(1,3,0, 16,4,16), //seat
        new HitboxUtils(1,4,2.5, 16,6.5,16) //seat top
    };

    /**
     * HIT_RIGHT and HIT_LEFT are declared above, so they are set before these initialisers run.
     * Each array is combined at the angle that matches the facing in the field's name.
     */
    protected final VoxelShape RIGHT_NORTH = HitboxUtils.combine(0, HIT_RIGHT);
    protected final VoxelShape RIGHT_EAST = HitboxUtils.combine(90, HIT_RIGHT);
    protected final VoxelShape RIGHT_SOUTH = HitboxUtils.combine(180, HIT_RIGHT);
    protected final VoxelShape RIGHT_WEST = HitboxUtils.combine(270, HIT_RIGHT);
    protected final VoxelShape LEFT_NORTH = HitboxUtils.combine(0, HIT_LEFT);
    protected final VoxelShape LEFT_EAST = HitboxUtils.combine(90, HIT_LEFT);
    protected final VoxelShape LEFT_SOUTH = HitboxUtils.combine(180, HIT_LEFT);
    protected final VoxelShape LEFT_WEST = HitboxUtils.combine(270, HIT_LEFT);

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

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Returns true only when the block directly above pos is air.
        BlockPos above = pos.m_7494_();
        return level.m_8055_(above).m_60795_();
    }
}
