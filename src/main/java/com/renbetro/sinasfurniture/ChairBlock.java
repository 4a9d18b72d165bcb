/*
 * Implements a chair block that stores a horizontal facing and a waterlogged flag, and picks one
 * of four shapes from the facing. The block is coupled to a ChairEntity seat. When world.f_46443_
 * is false, an interaction spawns a seat at the block and mounts the player, unless a ChairEntity
 * already lies in the block's box. When the block becomes a different block, every ChairEntity in
 * that box is discarded. The waterlogged flag drives both the fluid state the block reports and
 * the fluid tick it schedules on neighbour updates.
 */
package com.renbetro.sinasfurniture;

import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

class ChairBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    /**
     * Set at placement by m_5573_ and read by m_5888_ and m_7417_ to decide the fluid behaviour.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ChairBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces NORTH and is not waterlogged; both properties set here are the
        // ones registered in m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // f_54117_ is the facing property inherited from HorizontalDirectionalBlock; every facing
        // read below depends on it being registered here.
        pBuilder.m_61104_(new Property[] {f_54117_, WATERLOGGED});
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Reads the fluid already at the target position, so placing the chair into that fluid
        // starts it waterlogged.
        FluidState fluid = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // WATERLOGGED is true only when the fluid's type is exactly Fluids.f_76193_, so any other
        // fluid, or none, gives false.
        return m_49966_().m_61124_(f_54117_, pContext.m_8125_()).m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
    }

    /**
     * Boxes are in sixteenths of a block; every facing shares this seat, which fills the whole
     * footprint from height 0 to 6.
     */
    private static final VoxelShape seat = Block.m_49796_(0, 0, 0, 16, 6, 16);
    /**
     * The backrest rises from 6 to 20, so it reaches 4 sixteenths above the block; for NORTH it
     * spans z 0..4.
     */
    private static final VoxelShape northBackrest = Block.m_49796_(0, 6, 0, 16, 20, 4);
    /**
     * The arms are 3 wide and 4 high (6..10) and run from the backrest's inner face at z 4 to the
     * far edge.
     */
    private static final VoxelShape northRightArm = Block.m_49796_(0, 6, 4, 3, 10, 16);
    private static final VoxelShape northLeftArm = Block.m_49796_(13, 6, 4, 16, 10, 16);
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(seat, northBackrest, northRightArm, northLeftArm);

    /**
     * The other facings rotate the same parts: EAST puts the backrest at x 12..16 and stops the
     * arms at x 12.
     */
    private static final VoxelShape eastBackrest = Block.m_49796_(12, 6, 0, 16, 20, 16);
    private static final VoxelShape eastRightArm = Block.m_49796_(0, 6, 0, 12, 10, 3);
    private static final VoxelShape eastLeftArm = Block.m_49796_(0, 6, 13, 12, 10, 16);
    public static final VoxelShape EAST_SHAPE = Shapes.m_83124_(seat, eastBackrest, eastRightArm, eastLeftArm);

    private static final VoxelShape westBackrest = Block.m_49796_(0, 6, 0, 4, 20, 16);
    private static final VoxelShape westRightArm = Block.m_49796_(4, 6, 13, 16, 10, 16);
    private static final VoxelShape westLeftArm = Block.m_49796_(4, 6, 0, 16, 10, 3);
    public static final VoxelShape WEST_SHAPE = Shapes.m_83124_(seat, westBackrest, westRightArm, westLeftArm);

    private static final VoxelShape southBackrest = Block.m_49796_(0, 6, 12, 16, 20, 16);
    private static final VoxelShape southRightArm = Block.m_49796_(13, 6, 0, 16, 10, 12);
    private static final VoxelShape southLeftArm = Block.m_49796_(0, 6, 0, 3, 10, 12);
    public static final VoxelShape SOUTH_SHAPE = Shapes.m_83124_(seat, southBackrest, southRightArm, southLeftArm);

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(HorizontalDirectionalBlock.f_54117_);
        // A facing matched by no case falls through to the default and gets NORTH_SHAPE.
        switch (direction) {
            case SOUTH:
                return SOUTH_SHAPE;
            case EAST:
                return EAST_SHAPE;
            case WEST:
                return WEST_SHAPE;
            default:
                return NORTH_SHAPE;
        }
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // When world.f_46443_ is true, SUCCESS is returned and nothing is spawned; all entity work
        // runs in the other branch.
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // Each interaction in that branch on a chair with no seat makes a fresh seat entity; the
            // chair block keeps no reference to it.
            if (!world.m_6443_(ChairEntity.class, new AABB(pos), (entity) -> true).isEmpty()) return InteractionResult.CONSUME;
            // Reached only when no ChairEntity lies in the one-block box at pos, so a click on an
            // occupied chair spawns nothing.
            ChairEntity seatEntity = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), world);
            // Centres the seat horizontally at 0.375 above the block base; 0.375 is 6/16, the top
            // of the seat shape.
            seatEntity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.375D, pos.m_123343_() + 0.5D);
            world.m_7967_(seatEntity);
            // If mounting fails, the new entity is discarded at once, so a failed interaction
            // leaves no empty seat behind.
            if (!player.m_20329_(seatEntity)) seatEntity.m_146870_();
            return InteractionResult.CONSUME;
        }
    }

    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Skipped when the new state still passes m_60713_ for this block, so property-only
        // changes such as waterlogging keep the seat.
        if (!state.m_60713_(newState.m_60734_()) && !world.f_46443_) {
            // The block's own box holds the seat spawned at pos + (0.5, 0.375, 0.5), and no
            // neighbour's. The filter accepts every ChairEntity found.
            List<ChairEntity> seatEntities = world.m_6443_(ChairEntity.class, new AABB(pos), (entity) -> {
                return true;
            });

            for (ChairEntity seatEntity : seatEntities) {
                seatEntity.m_146870_();
            }
        }

        // Runs on every path after the seat cleanup, so the parent's removal handling is never
        // skipped.
        super.m_6810_(state, world, pos, newState, isMoving);
    }

    public FluidState m_5888_(BlockState state) {
        // A waterlogged chair reports Fluids.f_76193_'s m_76068_(false) state; otherwise it
        // reports the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7361_(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
        // Both fluid hooks resolve straight to SimpleWaterloggedBlock's default methods.
        return SimpleWaterloggedBlock.super.m_7361_(pLevel, pPos, pState, pFluidState);
    }

    public boolean m_6044_(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid) {
        return SimpleWaterloggedBlock.super.m_6044_(pLevel, pPos, pState, pFluid);
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // Schedules a fluid tick at the chair's own position after the fluid's m_6718_ delay,
            // on each neighbour update while waterlogged.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }
}
