/*
 * Defines a block with a block entity whose boolean OPEN state both changes its box and gates its
 * menu: the first server-side interaction on a closed fridge only sets OPEN, and later ones may
 * open the FridgeBlockEntity screen. Two lists of box parts, differing only in the two door boxes,
 * are rotated by HitboxUtils.combine into four closed and four open shapes, and the facing getters
 * choose between them by OPEN. When a different block replaces it, the fridge's contents are
 * passed to Containers.m_19002_, and a ticker forwards to FridgeBlockEntity.tick.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.blockentities.FridgeBlockEntity;
import com.renbetro.sinasfurniture.blockentities.ModBlockEntities;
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
import net.minecraft.world.level.LevelReader;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FridgeBlock extends ModHorizontalWaterloggedBlockEntity {

    /**
     * OPEN is static and so is ready before this constructor runs, but it must also be registered
     * in m_7926_ for this default state to be built.
     */
    public FridgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((this.f_49792_.m_61090_().m_61124_(OPEN, false)));
    }

    // Property to track if the fridge is open or closed
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    /**
     * Open doors are one unit wide panels on the two side edges reaching from z 15 to 23, seven
     * units past the z 16 face; closed doors are two eight-unit halves spanning x 0 to 16 within z
     * 15 to 16.
     */
    private static final HitboxUtils door1open = new HitboxUtils(0.0, 10.0, 15.0, 1.0, 30.0, 23.0);
    private static final HitboxUtils door2open = new HitboxUtils(15.0, 10.0, 15.0, 16.0, 30.0, 23.0);
    private static final HitboxUtils door1close = new HitboxUtils(0.0, 10.0, 15.0, 8.0, 30.0, 16.0);
    private static final HitboxUtils door2close = new HitboxUtils(8.0, 10.0, 15.0, 16.0, 30.0, 16.0);

    // Hitbox parts of the closed fridge
    protected final HitboxUtils[] CLOSE_HIT = {
            new HitboxUtils(0.0, 0.0, 15.0, 16.0, 10.0, 16.0),    // Base

            // Steel Edges
            new HitboxUtils(0.0, 1.0, 1.0, 1.0, 29.0, 15.0),     // Steel edge
            new HitboxUtils(0.0, 1.0, 0.0, 16.0, 29.0, 1.0),     // Steel edge
            new HitboxUtils(15.0, 1.0, 1.0, 16.0, 29.0, 15.0),   // Steel edge
            new HitboxUtils(0.0, 29.0, 0.0, 16.0, 30.0, 15.0),   // Insulation

            // Doors
            door1close,
            door2close,

            // Horizontal shelves
            new HitboxUtils(1.0, 13.0, 1.0, 15.0, 13.5, 15.0),    // Horizontal lines inside of the fridge
            new HitboxUtils(1.0, 17.0, 1.0, 15.0, 17.5, 15.0),
            new HitboxUtils(1.0, 21.0, 1.0, 15.0, 21.5, 15.0),
            new HitboxUtils(1.0, 25.0, 1.0, 15.0, 25.5, 15.0),

            // Bottom parts
            new HitboxUtils(0.0, 0.0, 0.0, 16.0, 1.0, 15.0),    // Base Insulation
            new HitboxUtils(1.0, 9.5, 1.0, 15.0, 10.0, 15.0),  // Metal Supports
    };

    // Hitbox parts of the open fridge
    protected final HitboxUtils[] OPEN_HIT = {
            new HitboxUtils(0.0, 0.0, 15.0, 16.0, 10.0, 16.0),    // Base

            // Steel Edges
            new HitboxUtils(0.0, 1.0, 1.0, 1.0, 29.0, 15.0),     // Steel edge
            new HitboxUtils(0.0, 1.0, 0.0, 16.0, 29.0, 1.0),     // Steel edge
            new HitboxUtils(15.0, 1.0, 1.0, 16.0, 29.0, 15.0),   // Steel edge
            new HitboxUtils(0.0, 29.0, 0.0, 16.0, 30.0, 15.0),   // Insulation

            // Doors
            door1open,
            door2open,

            // Horizontal shelves
            new HitboxUtils(1.0, 13.0, 1.0, 15.0, 13.5, 15.0),    // Horizontal lines inside of the fridge
            new HitboxUtils(1.0, 17.0, 1.0, 15.0, 17.5, 15.0),
            new HitboxUtils(1.0, 21.0, 1.0, 15.0, 21.5, 15.0),
            new HitboxUtils(1.0, 25.0, 1.0, 15.0, 25.5, 15.0),

            // Bottom parts
            new HitboxUtils(0.0, 0.0, 0.0, 16.0, 1.0, 15.0),    // Base Insulation
            new HitboxUtils(1.0, 9.5, 1.0, 15.0, 10.0, 15.0),  // Metal Supports
    };


    /**
     * Each array is combined once per rotation angle, 0 for north through 270 for west, and the
     * getters below only select among these eight stored shapes.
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
        // The choice comes from OPEN in the given state, so switching OPEN alone swaps the
        // returned shape for the same facing.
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

    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                     @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // The level check and the ServerPlayer pattern keep both the state change and the screen
        // call on the server; every other case falls through to m_19078_(level.f_46443_).
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            BlockEntity blockEntity = level.m_7702_(pos);

            // If fridge is closed, open it but don't open the GUI
            if (!state.m_61143_(OPEN)) {
                // Within this method OPEN only goes from false to true: a closed fridge is opened
                // by the first interaction, and only a second interaction reaches the screen code.
                level.m_46597_(pos, state.m_61124_(OPEN, true));
                return InteractionResult.CONSUME;
            }

            // If the fridge is open, open the GUI
            if (blockEntity instanceof FridgeBlockEntity fridge) {
                // While m_6144_ is true the screen is skipped but CONSUME is still returned;
                // openScreen with pos writes the position into the extra data sent to the client.
                if (!player.m_6144_()) {
                        NetworkHooks.openScreen(serverPlayer, fridge, pos);
                }
                return InteractionResult.CONSUME;
            }
        }
        // Also reached on the server when OPEN is true but the block entity at pos is not a
        // FridgeBlockEntity.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(OPEN);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.m_7494_();  // Get the position of the block above
        return level.m_8055_(above).m_60795_(); // Check if the block above is air (empty)
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new FridgeBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Comparing blocks rather than states means a change of OPEN or any other property keeps
        // the contents in place; items drop only when a different block replaces the fridge, and
        // only on a ServerLevel.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof FridgeBlockEntity fridge && level instanceof ServerLevel) {
                Containers.m_19002_(level, pos, fridge);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        if (level.f_46443_ && !movedByPiston) {

        }
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The lambda forwards every tick to FridgeBlockEntity.tick; m_152132_ receives the
        // requested type and the ModBlockEntities.FRIDGE type to compare, and no f_46443_ check is
        // made here, so the same ticker is offered on both sides.
        return m_152132_(type, ModBlockEntities.FRIDGE.get(),
                (tickLevel, pos, tickState, blockEntity) -> FridgeBlockEntity.tick(tickLevel, pos, tickState, blockEntity));
    }

}
