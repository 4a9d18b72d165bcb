/*
 * Defines a two-block table: placing it makes the clicked block the RIGHT half and, on the server,
 * puts a LEFT half beside it, one step in the m_122428_ turn of the facing. Each state stores
 * facing, PART and WATERLOGGED, and the hit shape is chosen from eight prebuilt shapes by PART and
 * facing. getConnectedDirection links the halves, so breaking either one on the server also
 * removes its partner if that spot still holds this block. Placement is refused when the neighbour
 * spot cannot be replaced.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.blockstate.PartUtils;
import com.renbetro.sinasfurniture.util.HitboxUtils;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class WoodTable extends ModHorizontalDirectionalWaterlogged {
	/**
	 * Tells the two halves apart; it is registered in m_7926_ and set to RIGHT in the
	 * constructor's default state.
	 */
	public static final EnumProperty<PartUtils> PART = EnumProperty.m_61587_("part", PartUtils.class);

	public WoodTable(BlockBehaviour.Properties properties) {
		super(properties);

		// Setting PART here needs PART in the state definition, which m_7926_ adds.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(PART, PartUtils.RIGHT));
	}

	/**
	 * Returns the step from this half to its partner: RIGHT turns the facing with m_122428_, the
	 * same turn used to place LEFT, and LEFT uses m_122427_, the opposite turn, to point back.
	 */
	public static Direction getConnectedDirection(BlockState state) {
		var direction = state.m_61143_(f_54117_);
		return state.m_61143_(PART) == PartUtils.RIGHT ? direction.m_122428_() : direction.m_122427_();
	}

	/**
	 * Boxes in sixteenths of a block for the north-facing RIGHT half: a full top from y 14 to 16,
	 * two legs at x 12 to 14, and floor bars from y 0 to 2 joining them.
	 */
	private static final VoxelShape rightTop  = Block.m_49796_(0, 14, 0, 16, 16, 16);
	private static final VoxelShape rightNorthLeg  = Block.m_49796_(12, 2, 4, 14, 14, 6);
	private static final VoxelShape rightCrossBar  = Block.m_49796_(12, 0, 4, 14, 2, 12);
	private static final VoxelShape rightNorthBar  = Block.m_49796_(0, 0, 4, 12, 2, 6);
	private static final VoxelShape rightSouthBar  = Block.m_49796_(0, 0, 10, 12, 2, 12);
	private static final VoxelShape rightSouthLeg  = Block.m_49796_(12, 2, 10, 14, 14, 12);

	/**
	 * Mirrors the RIGHT boxes across the block's centre on x, so 16 minus 14 and 16 minus 12 put
	 * the legs at x 2 to 4 and the floor bars run to x 16.
	 */
	private static final VoxelShape leftTop  = Block.m_49796_(0, 14, 0, 16, 16, 16);
	private static final VoxelShape leftNorthLeg  = Block.m_49796_(2, 2, 4, 4, 14, 6);
	private static final VoxelShape leftCrossBar  = Block.m_49796_(2, 0, 4, 4, 2, 12);
	private static final VoxelShape leftNorthBar  = Block.m_49796_(4, 0, 4, 16, 2, 6);
	private static final VoxelShape leftSouthBar  = Block.m_49796_(4, 0, 10, 16, 2, 12);
	private static final VoxelShape leftSouthLeg  = Block.m_49796_(2, 2, 10, 4, 14, 12);

	/**
	 * Union of the six boxes, used for a north facing and for any facing m_5940_ does not list.
	 */
	private static final VoxelShape RIGHT_NORTH = Shapes.m_83124_(
			rightTop,
			rightNorthLeg,
			rightCrossBar,
			rightNorthBar,
			rightSouthBar,
			rightSouthLeg);

	private static final VoxelShape LEFT_NORTH = Shapes.m_83124_(
			leftTop,
			leftNorthLeg,
			leftCrossBar,
			leftNorthBar,
			leftSouthBar,
			leftSouthLeg);

	/**
	 * Same six boxes as the right parts above, written out again as raw numbers; edits to those
	 * fields must be repeated in every rotated shape here.
	 */
	public static final VoxelShape RIGHT_EAST = Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate90( 12,0,4,14 ,2 ,12 ),
			HitboxUtils.rotate90( 0,0,4,12 ,2 ,6 ),
			HitboxUtils.rotate90( 0,0,10,12 ,2 ,12 ),
			HitboxUtils.rotate90( 12,2,10,14 ,14 ,12 ),
			HitboxUtils.rotate90( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate90( 12,2,4,14 ,14 ,6 ))
	);

	public static final VoxelShape RIGHT_SOUTH =  Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate180( 12,0,4,14 ,2 ,12 ),
			HitboxUtils.rotate180( 0,0,4,12 ,2 ,6 ),
			HitboxUtils.rotate180( 0,0,10,12 ,2 ,12 ),
			HitboxUtils.rotate180( 12,2,10,14 ,14 ,12 ),
			HitboxUtils.rotate180( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate180( 12,2,4,14 ,14 ,6 ))
	);

	public static final VoxelShape RIGHT_WEST =  Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate270( 12,0,4,14 ,2 ,12 ),
			HitboxUtils.rotate270( 0,0,4,12 ,2 ,6 ),
			HitboxUtils.rotate270( 0,0,10,12 ,2 ,12 ),
			HitboxUtils.rotate270( 12,2,10,14 ,14 ,12 ),
			HitboxUtils.rotate270( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate270( 12,2,4,14 ,14 ,6 ))
	);

	/**
	 * Left shapes repeat the LEFT field boxes as raw numbers in the fields' order; edits to those
	 * fields must be repeated here too.
	 */
	public static final VoxelShape LEFT_EAST =  Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate90( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate90( 2,2,4,4 ,14 ,6 ),
			HitboxUtils.rotate90( 2,0,4,4 ,2 ,12 ),
			HitboxUtils.rotate90( 4,0,4,16 ,2 ,6 ),
			HitboxUtils.rotate90( 4,0,10,16 ,2 ,12 ),
			HitboxUtils.rotate90( 2,2,10,4 ,14 ,12 ))
	);
	public static final VoxelShape LEFT_SOUTH =  Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate180( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate180( 2,2,4,4 ,14 ,6 ),
			HitboxUtils.rotate180( 2,0,4,4 ,2 ,12 ),
			HitboxUtils.rotate180( 4,0,4,16 ,2 ,6 ),
			HitboxUtils.rotate180( 4,0,10,16 ,2 ,12 ),
			HitboxUtils.rotate180( 2,2,10,4 ,14 ,12 ))
	);

	public static final VoxelShape LEFT_WEST =  Shapes.m_83124_(HitboxUtils.merge(
			HitboxUtils.rotate270( 0,14,0,16 ,16 ,16 ),
			HitboxUtils.rotate270( 2,2,4,4 ,14 ,6 ),
			HitboxUtils.rotate270( 2,0,4,4 ,2 ,12 ),
			HitboxUtils.rotate270( 4,0,4,16 ,2 ,6 ),
			HitboxUtils.rotate270( 4,0,10,16 ,2 ,12 ),
			HitboxUtils.rotate270( 2,2,10,4 ,14 ,12 ))
	);

	@Override
	public @NotNull VoxelShape m_5940_(BlockState state, // Defines the hit box of the block
										BlockGetter world, BlockPos pos,
										CollisionContext context) {
		// Picks one of the eight prebuilt shapes, so nothing is built per call; any facing other
		// than SOUTH, WEST or EAST gets the NORTH shape.
		var part = state.m_61143_(PART);
		var direction = state.m_61143_(f_54117_);

		if (part == PartUtils.RIGHT) {
			return switch (direction) {
				case SOUTH -> RIGHT_SOUTH;
				case WEST -> RIGHT_WEST;
				case EAST -> RIGHT_EAST;
				default -> RIGHT_NORTH;
			};
		} else if (part == PartUtils.LEFT) {
			return switch (direction) {
				case SOUTH -> LEFT_SOUTH;
				case WEST -> LEFT_WEST;
				case EAST -> LEFT_EAST;
				default -> LEFT_NORTH;
			};
		}

		// Reached only if PART holds a value other than RIGHT or LEFT.
		return RIGHT_SOUTH;
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The clicked spot becomes RIGHT, and LEFT goes one step in the m_122428_ turn of the
		// context's direction; this must match the step in m_6402_ and getConnectedDirection.
		Direction direction = context.m_8125_();
		BlockPos clickedPos = context.m_8083_();
		BlockPos leftPos = clickedPos.m_121945_(direction.m_122428_());
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

		Level level = context.m_43725_();
		// Returns null, so nothing is placed, when the LEFT spot cannot be replaced in this
		// context; otherwise RIGHT is waterlogged only if the fluid at the clicked spot is
		// Fluids.f_76193_.
		return level.m_8055_(leftPos).m_60629_(context)
				? this.m_49966_().m_61124_(f_54117_, direction).m_61124_(PART, PartUtils.RIGHT).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_)
				: null;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Adds PART to the properties the parent registers; without it the constructor's default
		// state and every PART read would fail.
		builder.m_61104_(new Property[]{PART});
	}

	@Override
	public void m_6402_(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack itemStack) {
		// The LEFT state is only set when world.f_46443_ is false. LEFT copies this state's facing;
		// its WATERLOGGED comes from the fluid at its own position.
		super.m_6402_(world, pos, state, placer, itemStack);

		if (!world.f_46443_) {
			// Steps the same way as m_5573_, so LEFT lands on the spot that was checked for room
			// there; the block there is overwritten.
			var leftPos = pos.m_121945_(state.m_61143_(f_54117_).m_122428_());

			world.m_7731_(leftPos, state.m_61124_(PART, PartUtils.LEFT).m_61124_(WATERLOGGED, world.m_6425_(leftPos).m_76152_() == Fluids.f_76193_), 3);
		}
	}

	@Override
	public void m_5707_(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
		// Only the server removes the partner, while the parent call below runs on both sides.
		if (!world.f_46443_) {
			BlockPos otherPos = pos.m_121945_(getConnectedDirection(state));
			BlockState otherState = world.m_8055_(otherPos);

			// Checks the partner spot still holds this block, so a different block that took that
			// spot is left alone.
			if (otherState.m_60713_(this)) {
				// Clears the partner to the default state of Blocks.f_50016_, then sends level
				// event 2001 for the player at that spot with the partner's state id.
				world.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 35);
				world.m_5898_(player, 2001, otherPos, Block.m_49956_(otherState));
			}
		}

		super.m_5707_(world, pos, state, player);
	}
}
