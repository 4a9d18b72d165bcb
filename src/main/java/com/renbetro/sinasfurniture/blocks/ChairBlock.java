/*
 * Defines a chair block whose shape is a seat, a tall backrest and two arms, and which seats a
 * player through a SeatEntity. m_6227_ spawns a ChairEntity at the block and mounts the player on
 * it. m_6810_ calls m_146870_ on every SeatEntity in the block's cell once the block changes to a
 * different one. The north shape joins four static boxes, the other facings rotate the same
 * numbers through HitboxUtils, and m_7898_ looks only at the cell above.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;
import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ChairBlock extends ModHorizontalDirectionalWaterlogged {
    public ChairBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    private static final VoxelShape seat = Block.m_49796_(0, 0, 0, 16, 6, 16);
    /**
     * The backrest runs to y 20, so it reaches 4 units into the cell above, the cell that m_7898_
     * tests.
     */
    private static final VoxelShape backrest = Block.m_49796_(0, 6, 0, 16, 20, 4);
    /**
     * The arms are 3 units wide at each side, x 0 to 3 and 13 to 16. They run from the backrest's
     * front face at z 4 to the block's front at 16 and stand 4 units above the seat.
     */
    private static final VoxelShape rightArm = Block.m_49796_(0, 6, 4, 3, 10, 16);
    private static final VoxelShape leftArm = Block.m_49796_(13, 6, 4, 16, 10, 16);
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(seat,backrest,rightArm,leftArm);
    /**
     * The rotated facings repeat these four parts' numbers by hand. Change them together, or the
     * facings disagree.
     */
    public static final VoxelShape EAST_SHAPE = HitboxUtils.merge(HitboxUtils.rotate90(0, 0, 0, 16, 6, 16),HitboxUtils.rotate90(0, 6, 0, 16, 20, 4),HitboxUtils.rotate90(0, 6, 4, 3, 10, 16),HitboxUtils.rotate90(13, 6, 4, 16, 10, 16));
    public static final VoxelShape SOUTH_SHAPE = HitboxUtils.merge(HitboxUtils.rotate180(0, 0, 0, 16, 6, 16),HitboxUtils.rotate180(0, 6, 0, 16, 20, 4),HitboxUtils.rotate180(0, 6, 4, 3, 10, 16),HitboxUtils.rotate180(13, 6, 4, 16, 10, 16));
    public static final VoxelShape WEST_SHAPE = HitboxUtils.merge(HitboxUtils.rotate270(0, 0, 0, 16, 6, 16),HitboxUtils.rotate270(0, 6, 0, 16, 20, 4),HitboxUtils.rotate270(0, 6, 4, 3, 10, 16),HitboxUtils.rotate270(13, 6, 4, 16, 10, 16));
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
    @NotNull
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult result) {

        // When f_46443_ is true it returns SUCCESS at once, and no seat entity is made on that
        // side.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // A new seat entity is made on every use unless a seat is already at this block.
        if (!level.m_6443_(SeatEntity.class, new AABB(pos), e -> true).isEmpty()) return InteractionResult.CONSUME;
        SeatEntity chair = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), level);
        // Centres the seat in x and z and lifts it 0.375 of a block, which is the seat box's
        // height of 6 on the 0 to 16 grid (6 / 16 = 0.375).
        chair.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.375, pos.m_123343_() + 0.5);
        level.m_7967_(chair);
        // If m_20329_ returns false, the new entity gets m_146870_, the same call m_6810_ makes on
        // seats when the chair goes.
        if (!player.m_20329_(chair)) chair.m_146870_();

        return InteractionResult.CONSUME;
    }
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {

        // Runs only when the block changes to another one and f_46443_ is false. The filter
        // accepts every SeatEntity in the block's own cell, of any subclass.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            // جستجو برای هر نوع SeatEntity
            List<SeatEntity> chairs = level.m_6443_(SeatEntity.class, new AABB(pos), e -> true);
            for (SeatEntity chair : chairs) {
                chair.m_146870_();
            }
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Returns false unless the state above passes m_60795_. The cells around and below are not
        // checked.
        BlockPos above = pos.m_7494_();
        return level.m_8055_(above).m_60795_();
    }
}
