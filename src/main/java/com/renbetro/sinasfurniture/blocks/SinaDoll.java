/*
 * Defines a six-box doll hitbox for each of the four horizontal facings and hands each one to the
 * inherited base class through its four shape getters. All four shapes are static, so they are
 * built once when the class loads and shared by every instance. The north shape joins the six box
 * fields directly. The other three pass the same coordinates through HitboxUtils rotations and
 * merge the results. The block can stay in place only while the space above it is air.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Doll block whose hitbox is six boxes, listed below as x1 y1 z1 x2 y2 z2. They face north and are
 * rotated for the other three directions.
 */
public class SinaDoll extends ModHorizontalDirectionalWaterlogged {

    public SinaDoll(BlockBehaviour.Properties properties) {
        super(properties);
    }


    //6.5 9 6.5 9.5 12 9.5    head
    //6.5 4.5 7.25 9.5 9 8.75 body
    //5 4.5 7.25 6.5 9 8.75    r arm
    //9.5 4.5 7.25 11 9 8.75    l arm
    //6.5375 0 7.25 8.0375 4.5 8.75 r leg
    //7.9625 0 7.25 9.4625 4.5 8.75 l leg
    private static final VoxelShape head = Block.m_49796_(6.5, 9, 6.5, 9.5, 12, 9.5);
    /**
     * Each box is in sixteenths of a block, so this body runs from y 4.5 to 9 and is 1.5 pixels
     * deep, from z 7.25 to 8.75.
     */
    private static final VoxelShape body = Block.m_49796_(6.5, 4.5, 7.25, 9.5, 9, 8.75);
    private static final VoxelShape right_arm = Block.m_49796_(5, 4.5, 7.25, 6.5, 9, 8.75);
    private static final VoxelShape left_arm = Block.m_49796_(9.5,4.5,7.25,11,9,8.75);
    private static final VoxelShape right_leg = Block.m_49796_(6.5375,0,7.25,8.0375,4.5,8.75);
    private static final VoxelShape left_leg = Block.m_49796_(7.9625,0,7.25,9.4625,4.5,8.75);
    /**
     * Union of the six boxes. Direction-specific parts keep their north positions, with the right
     * arm on the low-x side.
     */
    protected final static VoxelShape NORTH_SHAPE = Shapes.m_83124_(
            head,body,right_arm,left_arm,right_leg,left_leg
    );
    /**
     * The coordinates are repeated as literals rather than read from the fields above. Changing a
     * box means editing it here and in the east and west shapes too, or the facings will differ.
     */
    protected final static VoxelShape SOUTH_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate180(6.5, 9, 6.5, 9.5, 12, 9.5),
            HitboxUtils.rotate180(6.5, 4.5, 7.25, 9.5, 9, 8.75),
            HitboxUtils.rotate180(5, 4.5, 7.25, 6.5, 9, 8.75),
            HitboxUtils.rotate180(9.5,4.5,7.25,11,9,8.75),
            HitboxUtils.rotate180(6.5375,0,7.25,8.0375,4.5,8.75),
            HitboxUtils.rotate180(7.9625,0,7.25,9.4625,4.5,8.75)
    );
    protected final static VoxelShape EAST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate90(6.5, 9, 6.5, 9.5, 12, 9.5),
            HitboxUtils.rotate90(6.5, 4.5, 7.25, 9.5, 9, 8.75),
            HitboxUtils.rotate90(5, 4.5, 7.25, 6.5, 9, 8.75),
            HitboxUtils.rotate90(9.5,4.5,7.25,11,9,8.75),
            HitboxUtils.rotate90(6.5375,0,7.25,8.0375,4.5,8.75),
            HitboxUtils.rotate90(7.9625,0,7.25,9.4625,4.5,8.75)
    );
    protected final static VoxelShape WEST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate270(6.5, 9, 6.5, 9.5, 12, 9.5),
            HitboxUtils.rotate270(6.5, 4.5, 7.25, 9.5, 9, 8.75),
            HitboxUtils.rotate270(5, 4.5, 7.25, 6.5, 9, 8.75),
            HitboxUtils.rotate270(9.5,4.5,7.25,11,9,8.75),
            HitboxUtils.rotate270(6.5375,0,7.25,8.0375,4.5,8.75),
            HitboxUtils.rotate270(7.9625,0,7.25,9.4625,4.5,8.75)
    );

    /**
     * The getters only return the precomputed statics, so picking a shape for a state allocates
     * nothing.
     */
    @Override
    protected VoxelShape getNorthShape() {
        return NORTH_SHAPE;
    }
    @Override
    protected VoxelShape getSouthShape() {
        return SOUTH_SHAPE;
    }
    @Override
    protected VoxelShape getWestShape() {
        return WEST_SHAPE;
    }
    @Override
    protected VoxelShape getEastShape() {
        return EAST_SHAPE;
    }

    /**
     * The check looks only at the block directly above. The doll's head reaches y 12, which is
     * still inside its own block.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos posAbove =pPos.m_7494_();
        // Returns true only when the state one block up is air. Any solid or liquid block above
        // makes the check fail.
        return pLevel.m_8055_(posAbove).m_60795_();
    }



}
