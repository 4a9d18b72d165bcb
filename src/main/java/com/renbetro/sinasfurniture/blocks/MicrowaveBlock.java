/*
 * Defines a microwave block whose outline depends on its facing and on an OPEN state flag, and
 * which owns a MicrowaveBlockEntity. On the server, a right-click on a closed microwave sets OPEN,
 * and a later click opens the block entity's screen. Clicks are swallowed while the entity reports
 * it is working. When the block is replaced by a different block, cooking stops, the contents drop
 * and tracking clients are sent a stop-sound packet. Ticking is set up only on the server.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.blockentities.MicrowaveBlockEntity;
import com.renbetro.sinasfurniture.blockentities.ModBlockEntities;
import com.renbetro.sinasfurniture.network.MicrowaveStopSoundPacket;
import com.renbetro.sinasfurniture.network.ModNetworking;
import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalWaterloggedBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MicrowaveBlock extends ModHorizontalWaterloggedBlockEntity {
    /**
     * This vanilla open/closed property has to be added in m_7926_ before the constructor can set
     * it.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    public MicrowaveBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only OPEN is fixed here, to false. The other properties take their values from the state
        // that m_61090_ yields, which replaces any default state registered earlier.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(OPEN, false));
    }

    //SHAPE
    protected final HitboxUtils[] CLOSE_HIT = {
            new HitboxUtils(1, 0.2, 4, 13.5, 1, 12), //bottom
            new HitboxUtils(0, 0.2, 4, 1, 7.8, 12), //side right
            new HitboxUtils(13.5, 0.2, 12, 16, 7.8, 13), //leg right
            new HitboxUtils(1, 7, 4, 13.5, 7.8, 12), //top
            new HitboxUtils(1, 1, 4, 13.5, 7, 4.01), //back
            new HitboxUtils(0, 0.2, 12, 13.5, 7.8, 13), //leg bottom
            new HitboxUtils(0, 0.2, 3, 16, 7.8, 4), //leg left
            new HitboxUtils(13.5, 0.2, 4, 16, 7.8, 12), //side left
            new HitboxUtils(0, 7.8, 3, 16, 8, 12), //roof
            new HitboxUtils(0, 7.8, 12, 16, 8, 13), //roof extender
            new HitboxUtils(0, 0, 12, 16, 0.2, 13), //foot back
            new HitboxUtils(0, 0, 3, 16, 0.2, 12)  //foot under
    };
    /**
     * This list keeps the closed body but narrows the z 12–13 front pieces to the x 13.5–16 edge.
     * It adds strips at x 0–1 that reach z 25.5, which is 9.5 units past the cell edge at 16, so
     * the open outline extends beyond its own block.
     */
    protected final HitboxUtils[] OPEN_HIT = {
            new HitboxUtils(1, 0.2, 4, 13.5, 1, 12), //bottom
            new HitboxUtils(0, 0.2, 4, 1, 7.8, 12), //side right
            new HitboxUtils(13.5, 0.2, 12, 16, 7.8, 13), //leg right
            new HitboxUtils(1, 7, 4, 13.5, 7.8, 12), //top
            new HitboxUtils(1, 1, 4, 13.5, 7, 4.01), //back
            new HitboxUtils(0, 0.2, 12, 1, 7.8, 25.5), // back - right
            new HitboxUtils(0, 7.8, 3, 16, 8, 12), //roof
            new HitboxUtils(0, 7.8, 12, 1, 8, 25.5), // roof extender - front right
            new HitboxUtils(0, 0, 3, 16, 0.2, 12), //foot under
            new HitboxUtils(13.5, 7.8, 12, 16, 8, 13), // roof extender - front left
            new HitboxUtils(0, 0, 12, 1, 0.2, 25.5),  //foot front - right
            new HitboxUtils(13.5, 0, 12, 16, 0.2, 13), // foot front - left
            new HitboxUtils(13.5, 0.2, 4, 16, 7.8, 12), //side left
            new HitboxUtils(0, 0.2, 3, 16, 7.8, 4) //leg left
    };

    /**
     * The box arrays are declared above these fields, so they are already set when these
     * initialisers run; moving the fields above them would pass null to combine.
     */
    protected final VoxelShape NORTH_CLOSE = HitboxUtils.combine(0, CLOSE_HIT);
    protected final VoxelShape EAST_CLOSE = HitboxUtils.combine(90, CLOSE_HIT);
    protected final VoxelShape SOUTH_CLOSE = HitboxUtils.combine(180, CLOSE_HIT);
    protected final VoxelShape WEST_CLOSE = HitboxUtils.combine(270, CLOSE_HIT);
    protected final VoxelShape NORTH_OPEN = HitboxUtils.combine(0, OPEN_HIT);
    protected final VoxelShape EAST_OPEN = HitboxUtils.combine(90, OPEN_HIT);
    protected final VoxelShape SOUTH_OPEN = HitboxUtils.combine(180, OPEN_HIT);
    protected final VoxelShape WEST_OPEN = HitboxUtils.combine(270, OPEN_HIT);


    @Override
    protected VoxelShape getNorthShape(BlockState state) {
        // Each facing has its own open and closed shape. For example, north with OPEN true returns
        // NORTH_OPEN, which includes the long x 0–1 strips.
        return state.m_61143_(OPEN) ? NORTH_OPEN : NORTH_CLOSE;
    }

    @Override
    protected VoxelShape getEastShape(BlockState state) {
        return state.m_61143_(OPEN) ? EAST_OPEN : EAST_CLOSE;
    }

    @Override
    protected VoxelShape getSouthShape(BlockState state) {
        return state.m_61143_(OPEN) ? SOUTH_OPEN : SOUTH_CLOSE;
    }

    @Override
    protected VoxelShape getWestShape(BlockState state) {
        return state.m_61143_(OPEN) ? WEST_OPEN : WEST_CLOSE;
    }


    //BLOCK ENTITY
    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // All handling happens on the server; the client goes straight to the sided result at the
        // end.
        if (!level.f_46443_){
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof final MicrowaveBlockEntity microwaveBlockEntity){
                if (microwaveBlockEntity.isWorking() ){
                    return InteractionResult.CONSUME;
                }
                // A closed microwave only opens on this click, and the screen appears on a later
                // click once OPEN is true.
                if (!state.m_61143_(OPEN) && !microwaveBlockEntity.isWorking()){
                    level.m_46597_(pos,state.m_61124_(OPEN, true));
                    return InteractionResult.CONSUME;
                }else {
                    // The cast holds because this branch runs only on the server. After the screen
                    // opens, m_7731_ writes OPEN true again with flags 3.
                    NetworkHooks.openScreen((ServerPlayer) player, microwaveBlockEntity, pos);
                    level.m_7731_(pos,state.m_61124_(OPEN, true),3);
                }
            }
        }
        // m_19078_ gives SUCCESS on the client and CONSUME on the server, so the screen-opening
        // path also ends in CONSUME.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState newState, boolean isMoving) {
        // Toggling OPEN also passes through here with the same block. Checking for a different
        // block keeps each door change from dropping the contents.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(blockPos);
            if (blockEntity instanceof final MicrowaveBlockEntity microwaveBlockEntity) {
                microwaveBlockEntity.stopCookingForRemoval();
                if (level instanceof ServerLevel) {
                    Containers.m_19002_(level, blockPos, microwaveBlockEntity);
                    // Only the server drops the items and sends the stop-sound packet, which goes
                    // to every client tracking the chunk at blockPos.
                    ModNetworking.CHANNEL.send(PacketDistributor.TRACKING_CHUNK.with(() -> level.m_46745_(blockPos)), new MicrowaveStopSoundPacket(blockPos));
                }
            }
        }
        super.m_6810_(state, level, blockPos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new MicrowaveBlockEntity(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> blockEntityType) {
        // Returning no ticker on the client means MicrowaveBlockEntity.tick runs only on the
        // server.
        if (level.f_46443_){
            return null;
        }
        // m_152132_ yields the ticker only when the requested type is the registered MICROWAVE
        // type, and null otherwise.
        return m_152132_(blockEntityType, ModBlockEntities.MICROWAVE.get(), (tickLevel, pos, tickState, blockEntity) ->
                MicrowaveBlockEntity.tick(tickLevel, pos,tickState,blockEntity));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block,BlockState> builder){
        // The superclass properties are added first, then OPEN. Without OPEN in the definition,
        // the constructor's m_61124_ call would fail, because a state can only set properties its
        // definition contains.
        super.m_7926_(builder);
        builder.m_61104_(OPEN);
    }

}
