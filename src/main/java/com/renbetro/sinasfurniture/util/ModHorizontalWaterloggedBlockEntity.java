/*
 * Works like ModHorizontalDirectionalWaterlogged: a base for four-way facing, waterloggable
 * blocks. It is built on BaseEntityBlock instead and declares its own FACING property. Placement
 * stores the direction from context.m_8125_ and whether the spot already holds Fluids.f_76193_,
 * and the WATERLOGGED flag then decides the reported fluid state and the fluid ticks on neighbor
 * updates. The outline and occlusion shapes come from per-facing getters that default to a full
 * block, and every state renders as a model.
 */
package com.renbetro.sinasfurniture.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public abstract class ModHorizontalWaterloggedBlockEntity extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * These are the two properties that m_7926_ registers and that the constructor gives defaults.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    protected ModHorizontalWaterloggedBlockEntity(Properties properties) {
        super(properties);
        // The constructor is protected and the class abstract, so only subclasses create
        // instances; each starts facing NORTH and not waterlogged.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    /**
     * Subclasses override these for fixed shapes, or the BlockState overloads below for shapes
     * that vary with state. By default each overload returns its no-argument getter's full 0 to 16
     * box.
     */
    protected VoxelShape getNorthShape() {
        return Shapes.m_83124_(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    protected VoxelShape getSouthShape() {
        return Shapes.m_83124_(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    protected VoxelShape getEastShape() {
        return Shapes.m_83124_(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    protected VoxelShape getWestShape() {
        return Shapes.m_83124_(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    protected VoxelShape getNorthShape(BlockState state) {
        return getNorthShape();
    }

    protected VoxelShape getSouthShape(BlockState state) {
        return getSouthShape();
    }

    protected VoxelShape getEastShape(BlockState state) {
        return getEastShape();
    }

    protected VoxelShape getWestShape(BlockState state) {
        return getWestShape();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Checks the fluid at the spot before placement: only the fluid type Fluids.f_76193_ sets
        // WATERLOGGED true, and any other fluid or none sets it false.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_())
                .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public @NotNull FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_ from m_76068_(false); the rest use the
        // parent's result.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7361_(@NotNull LevelAccessor levelAccessor, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull FluidState fluidState) {
        // Both liquid hooks pass straight to the SimpleWaterloggedBlock defaults, so liquid pickup
        // and placement follow the interface.
        return SimpleWaterloggedBlock.super.m_7361_(levelAccessor, pos, state, fluidState);
    }

    @Override
    public boolean m_6044_(@NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Fluid fluid) {
        return SimpleWaterloggedBlock.super.m_6044_(getter, pos, state, fluid);
    }

    /**
     * Schedules a water tick while waterlogged so the water keeps flowing.
     */
    @Override
    public BlockState m_7417_(BlockState state, @NotNull Direction direction, @NotNull BlockState newState, @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // The tick is only scheduled here; the returned state comes unchanged from the parent's
        // m_7417_.
        return super.m_7417_(state, direction, newState, level, pos, neighborPos);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        Direction dir = state.m_61143_(FACING);

        // NORTH and any unlisted direction fall to the default branch and use the north shape.
        return (switch (dir) {
            case SOUTH -> getSouthShape(state);
            case EAST -> getEastShape(state);
            case WEST -> getWestShape(state);
            default -> getNorthShape(state);
        });
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns RenderShape.MODEL for every state, so the block's model is drawn instead of
        // whatever the BaseEntityBlock parent returns.
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) {
        // Reuses m_5940_ with the fixed context from CollisionContext.m_82749_, so the occlusion
        // shape matches the facing-based outline, including any subclass override of m_5940_.
        return this.m_5940_(state, level, pos, CollisionContext.m_82749_());
    }

}
