/*
 * Gives each half of a two-cell TwoBlocks piece its own seat, using the same logic as ChairBlocks.
 * A server-side interaction spawns a ChairEntity at the centre of the clicked cell unless one is
 * already there. Changing the cell to another block discards the seats inside it. Because the
 * lookup box is a single cell, the two halves seat two players independently.
 */
package com.renbetro.sinasfurniture.util.block;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;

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

public class SofaBlocks extends TwoBlocks {

    public SofaBlocks(final BlockBehaviour.Properties properties) {
        super(properties);

    }

    /**
     * Identity hook for seat height: with 0.375, a cell at y=10 puts the seat at 10.375.
     */
    public double position(double y){
        return y;
    }
    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull final BlockState state, final @NotNull Level level, final @NotNull BlockPos pos, final @NotNull Player player, final @NotNull InteractionHand hand, final @NotNull BlockHitResult result) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // Consumes the click without spawning anything if this cell already holds a
            // SeatEntity.
            if (!level.m_6443_(SeatEntity.class, new AABB(pos), e -> true).isEmpty()) return InteractionResult.CONSUME;
            final SeatEntity seat = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), level);
            seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + position(0.375), pos.m_123343_() + 0.5);
            level.m_7967_(seat);
            // A seat the player could not mount is removed straight away.
            if (!player.m_20329_(seat)) seat.m_146870_();
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6810_(final BlockState state, final @NotNull Level level, final @NotNull BlockPos pos, final BlockState newState, final boolean isMoving) {


        // Skipped when only the state changes within the same block, such as facing or
        // waterlogging, so a seated player stays seated.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            final List<SeatEntity> list = level.m_6443_(SeatEntity.class, new AABB(pos), e -> true);

            for (final SeatEntity entity : list) {
                entity.m_146870_();
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
