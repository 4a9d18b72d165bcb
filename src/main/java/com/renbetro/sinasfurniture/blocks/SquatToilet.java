/*
 * Squat toilet block whose hitbox is one low slab, rotated for each facing. It can stay in place
 * only while the blocks directly in front of it and behind it are both air.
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

public class SquatToilet extends ModHorizontalDirectionalWaterlogged {
    public SquatToilet(BlockBehaviour.Properties properties) {
        super(properties);
    }
    /**
     * The slab is 2.85 pixels tall. Its z range runs from -0.55 to 16.55, so in the north facing
     * it sticks out 0.55 pixels past both the front and back faces of the block.
     */
    private static final VoxelShape base = Block.m_49796_(.9,0,-.55,15.1,2.85,16.55);
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(base);
    /**
     * The outer union has one argument, so it only passes through the merged, rotated slab.
     */
    public static final VoxelShape EAST_SHAPE = Shapes.m_83124_(HitboxUtils.merge(HitboxUtils.rotate90(.9,0,-.55,15.1,2.85,16.55)));
    public static final VoxelShape SOUTH_SHAPE = Shapes.m_83124_(HitboxUtils.merge(HitboxUtils.rotate180(.9,0,-.55,15.1,2.85,16.55)));
    public static final VoxelShape WEST_SHAPE = Shapes.m_83124_(HitboxUtils.merge(HitboxUtils.rotate270(.9,0,-.55,15.1,2.85,16.55)));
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
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Reads the facing property from the state, so the front and back checks turn with the
        // block.
        Direction facing = pState.m_61143_(f_54117_);
        BlockPos inFrontPos = pPos.m_121945_(facing);
        // The opposite direction gives the block behind. Those are the two neighbours the
        // overhanging slab reaches into.
        BlockPos behindPos = pPos.m_121945_(facing.m_122424_());
        // Both neighbours must be air. A block on either side, or a liquid, makes it fail.
        return pLevel.m_8055_(inFrontPos).m_60795_() && pLevel.m_8055_(behindPos).m_60795_();
    }
}
