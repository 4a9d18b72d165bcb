/*
 * Defines a chair block whose server-side interaction places a ChairEntity seat at the block and
 * mounts the player on it, stopping early when a SeatEntity already occupies the block's box. Its
 * shape is nine boxes: cushion, backrest, two arms, base and four corner feet. The north shape is
 * built from named VoxelShape constants, and the other three facings repeat the same coordinates
 * through HitboxUtils rotations.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;
import com.renbetro.sinasfurniture.util.HitboxUtils;
import com.renbetro.sinasfurniture.util.block.ChairBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class LeatherChair extends ChairBlocks {

    public LeatherChair(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // Returns SUCCESS without spawning anything, so seat entities are created only on the
        // other side.
        if (level.f_46443_) { // Client-side check
            return InteractionResult.SUCCESS;
        }

        // Create a seat entity on the block, unless one is already there
        if (!level.m_6443_(SeatEntity.class, new AABB(pos), e -> true).isEmpty()) return InteractionResult.CONSUME;
        // new AABB(pos) covers exactly the one block at pos, and the filter accepts every entity,
        // so any SeatEntity in that box, ridden or not, stops a second seat from being made.
        SeatEntity chair = new ChairEntity(SinasFurnitureMod.CHAIR_ENTITY.get(), level);

        // Manually lower the chair by adjusting Y
        double seatHeight = pos.m_123342_() + 0.375 - 0.1;  // Lower by 0.1
        // The +0.5 centres the seat in x and z, and it sits 0.275 above the block's base; for
        // example pos (10, 64, -3) gives the seat position (10.5, 64.275, -2.5).
        chair.m_6034_(pos.m_123341_() + 0.5, seatHeight, pos.m_123343_() + 0.5);

        // It is added to the level before the player is mounted, and discarded if the mount fails.
        level.m_7967_(chair);
        if (!player.m_20329_(chair)) chair.m_146870_();  // Mount the player onto the seat

        // CONSUME is returned whether or not the mount succeeded.
        return InteractionResult.CONSUME;
    }


    /**
     * Coordinates run from 0 to 16 across the block in each axis; the backrest fills z 0 to 3 and
     * the cushion runs from z 3 to the z 16 face, so in the north shape the seat opens toward z
     * 16.
     */
    private static final VoxelShape cushion = Block.m_49796_(3.0, 3.0, 3.0, 13.0, 5.0, 16.0);
    private static final VoxelShape backrest = Block.m_49796_(3.0, 1.0, 0.0, 13.0, 10.0, 3.0);
    private static final VoxelShape rightArm = Block.m_49796_(0.0, 1.0, 0.0, 3.0, 10.0, 16.0);
    private static final VoxelShape leftArm = Block.m_49796_(13.0, 1.0, 0.0, 16.0, 10.0, 16.0);
    private static final VoxelShape base = Block.m_49796_(3.0, 1.0, 3.0, 13.0, 3.0, 16.0);
    /**
     * The four feet are 1 by 1 by 1 boxes at y 0 to 1, one at each corner, lying under the arms,
     * which span x 0 to 3 and 13 to 16 over the full z range.
     */
    private static final VoxelShape northWestFoot = Block.m_49796_(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
    private static final VoxelShape southWestFoot = Block.m_49796_(0.0, 0.0, 15.0, 1.0, 1.0, 16.0);
    private static final VoxelShape southEastFoot = Block.m_49796_(15.0, 0.0, 15.0, 16.0, 1.0, 16.0);
    private static final VoxelShape northEastFoot = Block.m_49796_(15.0, 0.0, 0.0, 16.0, 1.0, 1.0);

    /**
     * Shapes.m_83124_ takes the cushion as its first shape and the other eight parts as an array;
     * this order matches the nine rotate calls in each facing below.
     */
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(
            cushion,
            new VoxelShape[]{
                    backrest,
                    rightArm,
                    leftArm,
                    base,
                    northWestFoot,
                    southWestFoot,
                    southEastFoot,
                    northEastFoot
            }
    );
    /**
     * The rotated shapes repeat the coordinates of the nine parts above in the same order.
     * Changing one box means changing it in all four facings.
     */
    public static final VoxelShape EAST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate90(3.0, 3.0, 3.0, 13.0, 5.0, 16.0),
            HitboxUtils.rotate90(3.0, 1.0, 0.0, 13.0, 10.0, 3.0),
            HitboxUtils.rotate90(0.0, 1.0, 0.0, 3.0, 10.0, 16.0),
            HitboxUtils.rotate90(13.0, 1.0, 0.0, 16.0, 10.0, 16.0),
            HitboxUtils.rotate90(3.0, 1.0, 3.0, 13.0, 3.0, 16.0),
            HitboxUtils.rotate90(0.0, 0.0, 0.0, 1.0, 1.0, 1.0),
            HitboxUtils.rotate90(0.0, 0.0, 15.0, 1.0, 1.0, 16.0),
            HitboxUtils.rotate90(15.0, 0.0, 15.0, 16.0, 1.0, 16.0),
            HitboxUtils.rotate90(15.0, 0.0, 0.0, 16.0, 1.0, 1.0)
    );
    public static final VoxelShape SOUTH_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate180(3.0, 3.0, 3.0, 13.0, 5.0, 16.0),
            HitboxUtils.rotate180(3.0, 1.0, 0.0, 13.0, 10.0, 3.0),
            HitboxUtils.rotate180(0.0, 1.0, 0.0, 3.0, 10.0, 16.0),
            HitboxUtils.rotate180(13.0, 1.0, 0.0, 16.0, 10.0, 16.0),
            HitboxUtils.rotate180(3.0, 1.0, 3.0, 13.0, 3.0, 16.0),
            HitboxUtils.rotate180(0.0, 0.0, 0.0, 1.0, 1.0, 1.0),
            HitboxUtils.rotate180(0.0, 0.0, 15.0, 1.0, 1.0, 16.0),
            HitboxUtils.rotate180(15.0, 0.0, 15.0, 16.0, 1.0, 16.0),
            HitboxUtils.rotate180(15.0, 0.0, 0.0, 16.0, 1.0, 1.0)
    );
    public static final VoxelShape WEST_SHAPE = HitboxUtils.merge(
            HitboxUtils.rotate270(3.0, 3.0, 3.0, 13.0, 5.0, 16.0),
            HitboxUtils.rotate270(3.0, 1.0, 0.0, 13.0, 10.0, 3.0),
            HitboxUtils.rotate270(0.0, 1.0, 0.0, 3.0, 10.0, 16.0),
            HitboxUtils.rotate270(13.0, 1.0, 0.0, 16.0, 10.0, 16.0),
            HitboxUtils.rotate270(3.0, 1.0, 3.0, 13.0, 3.0, 16.0),
            HitboxUtils.rotate270(0.0, 0.0, 0.0, 1.0, 1.0, 1.0),
            HitboxUtils.rotate270(0.0, 0.0, 15.0, 1.0, 1.0, 16.0),
            HitboxUtils.rotate270(15.0, 0.0, 15.0, 16.0, 1.0, 16.0),
            HitboxUtils.rotate270(15.0, 0.0, 0.0, 16.0, 1.0, 1.0)
    );

    /**
     * Each getter returns a shape computed once when the class loads, so no shape is built per
     * call.
     */
    @Override
    protected VoxelShape getNorthShape() {
        return NORTH_SHAPE;
    }

    @Override
    protected VoxelShape getEastShape() {
        return EAST_SHAPE;
    }

    @Override
    protected VoxelShape getSouthShape() {
        return SOUTH_SHAPE;
    }

    @Override
    protected VoxelShape getWestShape() {
        return WEST_SHAPE;
    }
}
