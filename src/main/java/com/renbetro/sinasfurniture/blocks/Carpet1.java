/*
 * Defines a flat carpet block, one unit high, whose box runs from z -4 to 20. It is 24 units long
 * and reaches 4 units into the cells on both sides along its facing. The north shape is a stored
 * constant, the other facings rotate the same box through HitboxUtils, and m_7898_ tests the two
 * cells the box spills into.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Carpet1 extends ModHorizontalDirectionalWaterlogged {
    public Carpet1(BlockBehaviour.Properties properties) {
        super(properties);
    }
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, -4, 16, 1, 20);
    @Override
    protected VoxelShape getNorthShape() {
        return SHAPE;
    }

    @Override
    protected VoxelShape getSouthShape() {
        // Built anew on each call, unlike SHAPE.
        return Shapes.m_83124_(HitboxUtils.rotate180(0, 0, -4, 16, 1, 20));
    }

    @Override
    protected VoxelShape getEastShape() {
        return Shapes.m_83124_(HitboxUtils.rotate90(0, 0, -4, 16, 1, 20));
    }

    @Override
    protected VoxelShape getWestShape() {
        return Shapes.m_83124_(HitboxUtils.rotate270(0, 0, -4, 16, 1, 20));
    }
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_54117_);
        BlockPos front = pos.m_121945_(facing);
        BlockPos back = pos.m_121945_(facing.m_122424_());

        // Both the front and the back cell must pass m_60795_; if either fails, m_7898_ returns
        // false.
        return level.m_8055_(front).m_60795_() &&
                level.m_8055_(back).m_60795_();
    }

}
