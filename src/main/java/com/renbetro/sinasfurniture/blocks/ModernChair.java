/*
 * Defines a chair block that has one outline per facing and seats players through a separate
 * SeatEntity. A right-click on the server spawns a ChairEntity at the block's centre and mounts
 * the player, unless a SeatEntity is already in the block's cell. When the chair is replaced by
 * another block on the server, every seat in that cell is discarded. Placement is refused unless
 * the block above is air.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModernChair extends ModHorizontalDirectionalWaterlogged {
    public ModernChair(BlockBehaviour.Properties properties) {
        super(properties);
    }

    //SHAPES
    private final HitboxUtils[] HIT = {
            new HitboxUtils(1, 4, 0, 15, 18, 2.5), //back
            new HitboxUtils(-0.005, 8.7, 0, 1.005, 9.7, 16), //arm right
            new HitboxUtils(14.995, 8.7, 0, 16.005, 9.7, 16), //arm left
            new HitboxUtils(1, 3, 0, 15, 4, 16), //seat
            new HitboxUtils(1, 4, 2.5, 15, 6.5, 16) // seat top
    };

    /**
     * Boxes are in sixteenths of a block. The arms span -0.005 to 1.005 and 14.995 to 16.005, so
     * each reaches 0.005 past both the cell edge and the x 1–15 span of the back and seat. HIT is
     * declared above these fields, so it is set before they are built.
     */
    protected VoxelShape NORTH_SHAPE = HitboxUtils.combine(0, HIT);
    protected VoxelShape EAST_SHAPE = HitboxUtils.combine(90, HIT);
    protected VoxelShape SOUTH_SHAPE = HitboxUtils.combine(180, HIT);
    protected VoxelShape WEST_SHAPE = HitboxUtils.combine(270, HIT);

    @Override
    protected VoxelShape getNorthShape() {return NORTH_SHAPE;}

    @Override
    protected VoxelShape getSouthShape() {return SOUTH_SHAPE;}

    @Override
    protected VoxelShape getEastShape() {return EAST_SHAPE;}

    @Override
    protected VoxelShape getWestShape() {return WEST_SHAPE;}

    //BLOCK ENTITY
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // The client returns SUCCESS at once, so seats are created only on the server.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Any SeatEntity in the one-block box at pos makes the click a plain CONSUME, so repeated
        // clicks never stack seats.
        if (!level.m_6443_(SeatEntity.class, new AABB(pos), e -> true).isEmpty()) return InteractionResult.CONSUME;
        SeatEntity chairEntity = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), level);
        // The seat sits at the cell centre, raised by 0.375. For example, pos (10, 64, -3) gives
        // (10.5, 64.375, -2.5).
        chairEntity.m_6034_(pos.m_123341_() + 0.5,pos.m_123342_() + 0.375, pos.m_123343_() + 0.5);
        level.m_7967_(chairEntity);
        // A seat is added only when none is there, and dropped if the player cannot mount it.
        // m_6810_ clears it when the block is replaced.
        if (!player.m_20329_(chairEntity)) chairEntity.m_146870_();
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only on the server, and only when the block changes to a different kind. A
        // state change on the same chair block keeps the seat.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            // Matches every SeatEntity in the block's cell, not only ChairEntity, since the filter
            // accepts all.
            List<SeatEntity> list = level.m_6443_(
                    SeatEntity.class,
                    new AABB(pos),
                    entity -> true
            );
            for(SeatEntity chairEntity : list) {chairEntity.m_146870_();}
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Survival needs air directly above pos, so the chair is refused wherever any non-air
        // block sits on top.
        BlockPos above = pos.m_7494_();
        return level.m_8055_(above).m_60795_();
    }
}
