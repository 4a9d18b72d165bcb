/*
 * Defines a cabinet block that holds a CabinetBlockEntity and carries a boolean OPEN state on top
 * of its base class's properties. Eight collision shapes are built once per instance from
 * HitboxUtils boxes: one closed and one open shape for each of four facings. The four get*Shape
 * overrides pick one of them by reading OPEN from the given state. In m_6227_ a closed cabinet is
 * first switched to OPEN true, and only a later use on an open cabinet opens the block entity's
 * screen through NetworkHooks. When m_6810_ sees a different m_60734_ in the new state, it drops
 * the block entity's contents on a ServerLevel before handing over to super.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.blockentities.CabinetBlockEntity;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CabinetBlock extends ModHorizontalWaterloggedBlockEntity {
    /**
     * The default state gets OPEN false here. This works because OPEN is static and already set
     * when the class loads, and because m_7926_ adds OPEN to the state definition.
     */
    public CabinetBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(OPEN, false));
    }

    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    /**
     * Each HitboxUtils takes two corners, x1,y1,z1 then x2,y2,z2, on a 0–16 grid. The feet are
     * 0.75 wide, the top is full and the shelf sits at y 8–9.
     */
    private final HitboxUtils bottom = new HitboxUtils(1, 1, 1, 15, 2, 14);
    /**
     * The four feet sit at the corners of a z 0 to 14 footprint, 0.75 by 0.75 each, and the front
     * pair ends at z 14, where the doors start.
     */
    private final HitboxUtils northWestFoot = new HitboxUtils(0, 0, 0, 0.75, 1, 0.75);
    private final HitboxUtils northEastFoot = new HitboxUtils(15.25, 0, 0, 16, 1, 0.75);
    private final HitboxUtils southEastFoot = new HitboxUtils(15.25, 0, 13.25, 16, 1, 14);
    private final HitboxUtils southWestFoot = new HitboxUtils(0, 0, 13.25, 0.75, 1, 14);
    /**
     * The sides stop at z 14, as do the bottom and shelf, leaving the strip from z 14 to 15 to the
     * doors, while the top runs the full 0 to 16 depth.
     */
    private final HitboxUtils westSide = new HitboxUtils(0, 1, 1, 1, 15, 14);
    private final HitboxUtils back = new HitboxUtils(0, 1, 0, 16, 15, 1);
    private final HitboxUtils eastSide = new HitboxUtils(15, 1, 1, 16, 15, 14);
    private final HitboxUtils top = new HitboxUtils(0, 15, 0, 16, 16, 16);
    private final HitboxUtils shelf = new HitboxUtils(1, 8, 1, 15, 9, 14);
    /**
     * Closed, the doors fill z 14 to 15 as two halves, x 0 to 7.95 and 8.05 to 16, with a 0.1 gap
     * between them at the centre.
     */
    private final HitboxUtils door1close = new HitboxUtils(0, 1, 14, 7.95, 15, 15);
    private final HitboxUtils door2close = new HitboxUtils(8.05, 1, 14, 16, 15, 15);
    /**
     * Open, each door keeps its outer 1-unit edge, x 0 to 1 or 15 to 16, and runs from z 14 to
     * 21.95, so the open shape reaches 5.95 units past the block's edge at 16.
     */
    private final HitboxUtils door1open = new HitboxUtils(0, 1, 14, 1, 15, 21.95);
    private final HitboxUtils door2open = new HitboxUtils(15, 1, 14, 16, 15, 21.95);
    /**
     * These are instance fields, so they must stay below the part and door fields. Initializers
     * run in textual order, and a part read before its own line is still null. Add any new part to
     * all eight lists, or the facings disagree.
     */
    protected final VoxelShape NORTH_CLOSE = Shapes.m_83124_(this.bottom.shape(), new VoxelShape[]{
            this.northWestFoot.shape(),
            this.northEastFoot.shape(), this.southEastFoot.shape(),
            this.southWestFoot.shape(),
            this.westSide.shape(),
            this.back.shape(),
            this.eastSide.shape(),
            this.top.shape(),
            this.shelf.shape(),this.door1close.shape(),this.door2close.shape()});
    /**
     * Same parts in the same order as NORTH_CLOSE, each turned by rotate90 before Shapes.m_83124_
     * takes the first shape plus the array of the rest.
     */
    protected final VoxelShape EAST_CLOSE = Shapes.m_83124_(this.bottom.rotate90(), new VoxelShape[]{
            this.northWestFoot.rotate90(),
            this.northEastFoot.rotate90(),
            this.southEastFoot.rotate90(),
            this.southWestFoot.rotate90(),
            this.westSide.rotate90(),
            this.back.rotate90(),
            this.eastSide.rotate90(),
            this.top.rotate90(),
            this.shelf.rotate90(),this.door1close.rotate90(),this.door2close.rotate90()});
    protected final VoxelShape SOUTH_CLOSE = Shapes.m_83124_(this.bottom.rotate180(), new VoxelShape[]{
            this.northWestFoot.rotate180(),
            this.northEastFoot.rotate180(),
            this.southEastFoot.rotate180(),
            this.southWestFoot.rotate180(),
            this.westSide.rotate180(),
            this.back.rotate180(),
            this.eastSide.rotate180(),
            this.top.rotate180(),
            this.shelf.rotate180(),this.door1close.rotate180(),this.door2close.rotate180()});
    protected final VoxelShape WEST_CLOSE = Shapes.m_83124_(this.bottom.rotate270(),
            new VoxelShape[]{this.northWestFoot.rotate270(),
                    this.northEastFoot.rotate270(),
                    this.southEastFoot.rotate270(),
                    this.southWestFoot.rotate270(),
                    this.westSide.rotate270(),
                    this.back.rotate270(),
                    this.eastSide.rotate270(),
                    this.top.rotate270(),
                    this.shelf.rotate270(),this.door1close.rotate270(),this.door2close.rotate270()});
    /**
     * Matches NORTH_CLOSE except for its last two entries, which are door1open and door2open in
     * place of the closed doors. The other three open shapes follow the same pattern with their
     * rotations.
     */
    protected final VoxelShape NORTH_OPEN = Shapes.m_83124_(this.bottom.shape(), new VoxelShape[]{
            this.northWestFoot.shape(),
            this.northEastFoot.shape(), this.southEastFoot.shape(),
            this.southWestFoot.shape(),
            this.westSide.shape(),
            this.back.shape(),
            this.eastSide.shape(),
            this.top.shape(),
            this.shelf.shape(),this.door1open.shape(),this.door2open.shape()});
    protected final VoxelShape EAST_OPEN = Shapes.m_83124_(this.bottom.rotate90(), new VoxelShape[]{
            this.northWestFoot.rotate90(),
            this.northEastFoot.rotate90(),
            this.southEastFoot.rotate90(),
            this.southWestFoot.rotate90(),
            this.westSide.rotate90(),
            this.back.rotate90(),
            this.eastSide.rotate90(),
            this.top.rotate90(),
            this.shelf.rotate90(),this.door1open.rotate90(),this.door2open.rotate90()});
    protected final VoxelShape SOUTH_OPEN = Shapes.m_83124_(this.bottom.rotate180(), new VoxelShape[]{
            this.northWestFoot.rotate180(),
            this.northEastFoot.rotate180(),
            this.southEastFoot.rotate180(),
            this.southWestFoot.rotate180(),
            this.westSide.rotate180(),
            this.back.rotate180(),
            this.eastSide.rotate180(),
            this.top.rotate180(),
            this.shelf.rotate180(),this.door1open.rotate180(),this.door2open.rotate180()});
    protected final VoxelShape WEST_OPEN = Shapes.m_83124_(this.bottom.rotate270(),
            new VoxelShape[]{this.northWestFoot.rotate270(),
                    this.northEastFoot.rotate270(),
                    this.southEastFoot.rotate270(),
                    this.southWestFoot.rotate270(),
                    this.westSide.rotate270(),
                    this.back.rotate270(),
                    this.eastSide.rotate270(),
                    this.top.rotate270(),
                    this.shelf.rotate270(),this.door1open.rotate270(),this.door2open.rotate270()});

    /**
     * Reads OPEN from the state passed in and returns one of two prebuilt fields, so no shape is
     * built per call. The south, west and east getters do the same with their own pair.
     */
    @Override
    protected VoxelShape getNorthShape(BlockState state) {
        return state.m_61143_(OPEN) ? NORTH_OPEN : NORTH_CLOSE;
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
    protected VoxelShape getEastShape(BlockState state) {
        return state.m_61143_(OPEN) ? EAST_OPEN : EAST_CLOSE;
    }
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // State changes and screens happen only when f_46443_ is false and the player is a
        // ServerPlayer. Any other call goes straight to the last return.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            BlockEntity blockEntity = level.m_7702_(pos);
            // A closed cabinet is opened first: this use only writes OPEN true through m_46597_
            // and returns CONSUME, so reaching the contents takes a second use. The block entity
            // looked up above is not used on this path.
            if (!state.m_61143_(OPEN)) {
                level.m_46597_(pos, state.m_61124_(OPEN, true));
                return InteractionResult.CONSUME;
            }
            // Reached only when OPEN is already true. If the block entity at pos is not a
            // CabinetBlockEntity, nothing opens and the final return runs.
            if (blockEntity instanceof CabinetBlockEntity cabinet) {
                // When m_6144_ is true for the player no screen opens, yet the use is still
                // consumed.
                if (!player.m_6144_()) {
                    // openScreen takes a MenuProvider, so CabinetBlockEntity has to be one, and
                    // pos is written as extra data for the client's menu.
                    NetworkHooks.openScreen(serverPlayer, cabinet, pos);
                }
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Drops happen only when m_60734_ differs between the old and new state, and only on a
        // ServerLevel. super.m_6810_ runs in every case.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof CabinetBlockEntity cabinet) {
                if (level instanceof ServerLevel) {
                    // Placed ahead of the super call, so the drop is done before the base class
                    // handles the change.
                    Containers.m_19002_(level, pos, cabinet );
                }
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Creates a new CabinetBlockEntity on each call and never returns null despite the
        // annotation. m_6227_ and m_6810_ both expect a CabinetBlockEntity at pos and skip their
        // work otherwise.
        return new CabinetBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super runs first so the base class's properties stay in the definition. OPEN is then
        // added; without it, the constructor's default state and every getter's OPEN read would
        // have no property to use.
        super.m_7926_(builder);
        builder.m_61104_(new Property[]{OPEN});
    }
}
