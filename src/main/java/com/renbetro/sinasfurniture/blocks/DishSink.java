/*
 * Defines a sink cabinet with a boolean OPEN state that is flipped on each use, though its four
 * shape getters ignore the state and return the same shape either way. The shape is the HIT array:
 * a cabinet body whose numbers match CabinetBlock's, a rim at the top framing an opening, and a
 * hollow basin. HitboxUtils.combine turns that array into one shape per facing, given 0, 90, 180
 * or 270.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class DishSink extends ModHorizontalDirectionalWaterlogged  {
    public DishSink(BlockBehaviour.Properties properties) {
        super(properties);
        // OPEN starts false in the default state. It is static, so it is set before this runs, and
        // m_7926_ adds it to the definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(OPEN, false));
    }

    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    private final HitboxUtils bottom = new HitboxUtils(1, 1, 1, 15, 2, 14);
    private final HitboxUtils northWestFoot = new HitboxUtils(0, 0, 0, 0.75, 1, 0.75);
    private final HitboxUtils northEastFoot = new HitboxUtils(15.25, 0, 0, 16, 1, 0.75);
    private final HitboxUtils southEastFoot = new HitboxUtils(15.25, 0, 13.25, 16, 1, 14);
    private final HitboxUtils southWestFoot = new HitboxUtils(0, 0, 13.25, 0.75, 1, 14);
    private final HitboxUtils westSide = new HitboxUtils(0, 1, 1, 1, 15, 14);
    private final HitboxUtils back = new HitboxUtils(0, 1, 0, 16, 15, 1);
    private final HitboxUtils eastSide = new HitboxUtils(15, 1, 1, 16, 15, 14);
    private final HitboxUtils door1close = new HitboxUtils(0, 1, 14, 7.95, 15, 15);
    private final HitboxUtils door2close = new HitboxUtils(8.05, 1, 14, 16, 15, 15);
    /**
     * HIT reads the named parts, so it must stay below them: instance fields initialise in textual
     * order, and a part not yet reached is null. The rim boxes at y 15 to 16 cover x 0 to 2 and 14
     * to 16 over the full depth, plus z 0 to 2 and 13 to 16 between them, leaving an opening at x
     * 2 to 14, z 2 to 13. Below that, the basin is a floor at y 11 to 12 and four walls from y 11
     * to 15.
     */
    private final HitboxUtils[] HIT = new HitboxUtils[]{bottom,northWestFoot,northEastFoot,southEastFoot,southWestFoot,westSide,back,eastSide,door1close,door2close,
            new HitboxUtils(0, 15, 0, 2, 16, 16),
            new HitboxUtils(2, 15, 0, 14, 16, 2),
            new HitboxUtils(2, 15, 13, 14, 16, 16),
            new HitboxUtils(14, 15, 0, 16, 16, 16),
            // حوضچه داخلی (تو خالی)
            new HitboxUtils(2, 11, 2, 14, 12, 13),
            new HitboxUtils(14, 11, 2, 15, 15, 13),
            new HitboxUtils(1, 11, 2, 2, 15, 13),
            new HitboxUtils(1, 11, 1, 15, 15, 2),
            new HitboxUtils(1, 11, 13, 15, 15, 14)
    };
    /**
     * Built from the same array in the same order for each facing, so a box added to HIT reaches
     * all four shapes.
     */
    protected final VoxelShape NORTH_CLOSE = HitboxUtils.combine(0,HIT);
    protected final VoxelShape EAST_CLOSE = HitboxUtils.combine(90,HIT);
    protected final VoxelShape SOUTH_CLOSE = HitboxUtils.combine(180,HIT);
    protected final VoxelShape WEST_CLOSE = HitboxUtils.combine(270,HIT);
    /**
     * The state is not read, so the shape is the same whether OPEN is true or false; the same
     * holds for the other three getters.
     */
    @Override
    protected VoxelShape getNorthShape(BlockState state) {
        return NORTH_CLOSE;
    }

    @Override
    protected VoxelShape getSouthShape(BlockState state) {
        return SOUTH_CLOSE;
    }

    @Override
    protected VoxelShape getWestShape(BlockState state) {
        return WEST_CLOSE;
    }

    @Override
    protected VoxelShape getEastShape(BlockState state) {
        return EAST_CLOSE;
    }
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        if (!level.m_5776_()) {
            // Each use writes OPEN as the opposite of its current value through m_7731_ with 3,
            // false to true and back, and returns CONSUME.
            level.m_7731_(pos, state.m_61124_(OPEN, !state.m_61143_(OPEN)), 3);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super runs first to keep the base properties, then OPEN is added so the constructor and
        // m_6227_ can set it.
        super.m_7926_(builder);
        builder.m_61104_(new Property[]{OPEN});
    }

}
