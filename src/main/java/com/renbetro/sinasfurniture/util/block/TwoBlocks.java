/*
 * Turns one placement into a block spanning two side-by-side cells, told apart by the PART
 * property. m_5573_ yields a RIGHT state at the clicked cell only if the neighbouring cell accepts
 * the placement. m_6402_ then writes the matching LEFT state into that neighbour. When a player
 * breaks either half, m_5707_ clears the other half, which it finds through getConnectedDirection.
 * Shapes are picked per part and facing from eight overridable methods.
 */
package com.renbetro.sinasfurniture.util.block;

import com.renbetro.sinasfurniture.blockstate.PartUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class TwoBlocks extends ModHorizontalDirectionalWaterlogged {

    /**
     * Marks which half a state is. It must be registered in m_7926_ before any state can carry it.
     */
    public static final EnumProperty<PartUtils> PART = EnumProperty.m_61587_("part", PartUtils.class);

    /**
     * For RIGHT, it rotates facing with m_122428_, the same turn m_6402_ uses to reach the LEFT
     * cell from the RIGHT one; any other part uses m_122427_. m_5707_ offsets the broken cell by
     * this direction to find the partner.
     */
    public static Direction getConnectedDirection(final BlockState state) {
        final Direction direction = state.m_61143_(f_54117_);
        return state.m_61143_(PART) == PartUtils.RIGHT? direction.m_122428_() : direction.m_122427_();
    }

    public TwoBlocks(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Each of the eight shape getters returns the full 16×16×16 cube until a subclass overrides it
     * for its part and facing.
     */
    protected VoxelShape getRightNorthShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getRightSouthShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getRightEastShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getRightWestShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getLeftNorthShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getLeftSouthShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getLeftEastShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    protected VoxelShape getLeftWestShape() {
        return Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    }

    @Override
    public @NotNull VoxelShape m_5940_(final BlockState state, final BlockGetter world, final BlockPos pos, final CollisionContext context) {
        final PartUtils part = state.m_61143_(PART);
        final Direction direction = state.m_61143_(f_54117_);
        // NORTH and any facing not listed fall to the default branch.
        if(part == PartUtils.RIGHT){
            return switch (direction) {
                case SOUTH -> getRightSouthShape();
                case WEST-> getRightWestShape();
                case EAST-> getRightEastShape();
                default -> getRightNorthShape();
            };
        }
        else if(part == PartUtils.LEFT){
            return switch (direction) {
                case SOUTH -> getLeftSouthShape();
                case WEST-> getLeftWestShape();
                case EAST-> getLeftEastShape();
                default -> getLeftNorthShape();
            };
        }
        // A PART value other than RIGHT or LEFT gets the right-south shape.
        return getRightSouthShape();
    }

    @Override
    public @Nullable BlockState m_5573_(final BlockPlaceContext context) {
        final Direction direction = context.m_8125_();
        final BlockPos clickedPos = context.m_8083_();
        // This is the same offset m_6402_ later writes the LEFT part to, so the check below covers
        // exactly that cell.
        final BlockPos leftPos = clickedPos.m_121945_(direction.m_122428_());
        // Fluid is read here at the clicked cell; m_6402_ reads it again at the LEFT part's cell.
        final FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        final Level level = context.m_43725_();
        // Returns null, refusing the placement, when the LEFT cell fails m_60629_. Otherwise the
        // RIGHT part faces the context direction.
        return level.m_8055_(leftPos).m_60629_(context) ?
                this.m_49966_().m_61124_(f_54117_, direction).m_61124_(PART, PartUtils.RIGHT).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
    }


    @Override
    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> builder) {
        // super is called first so the parent's properties stay registered alongside PART.
        super.m_7926_(builder);
        builder.m_61104_(PART);
    }

    // Places the left part once the right part is placed
    @Override
    public void m_6402_(final @NotNull Level level, final @NotNull BlockPos pos, final @NotNull BlockState state, final @Nullable LivingEntity placer, final @NotNull ItemStack stack) {
        // To place the other part, we just rotate the facing direction by 90 deg counter-clockwise
        super.m_6402_(level, pos, state, placer, stack);

        // The LEFT part is a copy of the placed state with PART changed and WATERLOGGED taken from
        // the fluid at its own cell, so facing matches.
        if (!level.f_46443_) {
            // The LEFT cell is overwritten without a new check here; this relies on m_5573_ having
            // tested the same offset.
            final BlockPos leftPos = pos.m_121945_(state.m_61143_(f_54117_).m_122428_());
            level.m_7731_(leftPos, state.m_61124_(PART, PartUtils.LEFT).m_61124_(WATERLOGGED, level.m_6425_(leftPos).m_76152_() == Fluids.f_76193_), 3);
        }
    }

    @Override
    public void m_5707_(final @NotNull Level level, final @NotNull BlockPos pos, final @NotNull BlockState state, final @NotNull Player player) {
        // Only the server side removes the partner.
        if (!level.f_46443_) {
            final BlockPos otherPos = pos.m_121945_(getConnectedDirection(state));
            final BlockState otherState = level.m_8055_(otherPos);
            // Checks that the neighbour is still this block, so a different block sitting in that
            // cell is never cleared.
            if (otherState.m_60713_(this)) {
                // The partner cell is set to the default state of Blocks.f_50016_.
                level.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, otherPos, Block.m_49956_(otherState));
            }
        }
        // super still runs for the broken cell whether or not a partner was found.
        super.m_5707_(level, pos, state, player);
    }
}
