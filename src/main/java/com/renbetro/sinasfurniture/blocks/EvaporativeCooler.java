/*
 * Defines a block with a boolean POWERED property that starts false, flips on each server-side
 * interaction and is then broadcast with an EvaporativeCoolerPacket right after the new block
 * state is written. It supplies one box per horizontal facing to the facing getters of
 * ModHorizontalDirectionalWaterlogged, and its m_7898_ check looks only at the state directly
 * above the position.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.network.EvaporativeCoolerPacket;
import com.renbetro.sinasfurniture.network.ModNetworking;
import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class EvaporativeCooler extends ModHorizontalDirectionalWaterlogged {

    /**
     * POWERED has to be added in m_7926_ below, because the constructor's default state and the
     * toggle both set it with m_61124_ on states from this block's definition.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public EvaporativeCooler(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
    }

    /**
     * One box over the full 16 by 16 footprint and 20 units high; the three rotated facings repeat
     * these same six numbers, so a change here must be copied into all three HitboxUtils calls.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0 , 0.0, 0.0,16.0,20, 16.0);
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(
            SHAPE

    );
    public static final VoxelShape EAST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate90(0.0 , 0.0, 0.0,16.0,20, 16.0)
    );
    public static final VoxelShape SOUTH_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate180(0.0 , 0.0, 0.0,16.0,20, 16.0)
    );
    public static final VoxelShape WEST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate270(0.0 , 0.0, 0.0,16.0,20, 16.0)
    );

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
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The result depends only on the state at pos.m_7494_(); nothing below or beside pos is
        // examined.
        BlockPos above = pos.m_7494_();
        return level.m_8055_(above).m_60795_(); // Requires clear space above
    }


    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos,
                                 @NotNull Player player, @NotNull InteractionHand hand,
                                 @NotNull BlockHitResult hit) {

        // Returning here while f_46443_ is set means the toggle and the packet happen once, on the
        // other side, rather than once per side.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Toggle the powered state
        boolean isPowered = state.m_61143_(POWERED);
        // newPowered equals the value written below; for example a state with POWERED false is
        // written as true and the packet also carries true, so the world and the broadcast agree.
        boolean newPowered = !isPowered;

        // Update block state
        level.m_7731_(pos, state.m_61124_(POWERED, !isPowered), 3);

        // Send the new state to all clients
        ModNetworking.CHANNEL.send(
                PacketDistributor.ALL.noArg(),
                new EvaporativeCoolerPacket(pos, newPowered)
        );

        // f_46443_ is always false at this point because of the early return, so this always gets
        // m_19078_(false).
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(POWERED);
    }

}
