/*
 * Makes a block something a player can sit on. On the server side, an interaction spawns a
 * ChairEntity centred over the block and has the player try m_20329_ on it, unless a SeatEntity
 * already occupies the block's cell. When the block is replaced by a different block, each
 * SeatEntity in that cell gets m_146870_, so a seat does not outlive its chair. Seat height passes
 * through position, which a subclass can override.
 */
package com.renbetro.sinasfurniture.util.block;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class ChairBlocks extends ModHorizontalDirectionalWaterlogged {

    public ChairBlocks(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns its argument unchanged. m_6227_ adds the result to the block's y, so a chair at y=64
     * gets its seat at 64.375. Overriding this moves the seat without touching m_6227_.
     */
    public double position(double y){
        return y;
    }


    @Override
    public InteractionResult m_6227_(@NotNull final BlockState state, final @NotNull Level level, final @NotNull BlockPos pos, final @NotNull Player player, final @NotNull InteractionHand hand, final @NotNull BlockHitResult result) {

        // When level.f_46443_ is set, nothing is spawned and SUCCESS is returned, so seats are
        // only ever created on the other side.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // Allows one seat per cell: if any SeatEntity is already inside this block's box, the
            // click is consumed and no second seat is made.
            if (!level.m_6443_(SeatEntity.class, new AABB(pos), e -> true).isEmpty()) return InteractionResult.CONSUME;
            final SeatEntity seat = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), level);
            // Adding 0.5 on x and z centres the seat in the cell.
            seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + position(0.375), pos.m_123343_() + 0.5);

            level.m_7967_(seat);
            // If the player does not end up on the seat, the new entity gets m_146870_ at once
            // instead of staying empty in the world.
            if (!player.m_20329_(seat)) seat.m_146870_();

            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6810_(final BlockState state, final Level level, final BlockPos pos, final BlockState newState, final boolean isMoving) {
        // Runs only when the block itself changes, not for a state change of the same block, and
        // only when level.f_46443_ is false.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            // The block cell itself, so a neighbouring chair's seat is left alone.
            final List<SeatEntity> list = level.m_6443_(SeatEntity.class, new AABB(pos), e -> true);
            for (final SeatEntity entity : list) {
                entity.m_146870_();
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
