/*
 * Builds hitboxes on a 0 to 16 block grid and turns them by quarter turns or mirrors them across
 * X. Only the X and Z bounds change; Y passes through untouched. An instance holds one box,
 * rotate(int) sends it to one of the instance rotations, and combine folds several instances, all
 * turned the same way, into one shape. Static overloads do the same arithmetic on raw bounds, the
 * mirror variants reflect X before turning, and the Vec3 versions apply the same turns to points
 * in a 0 to 1 cube.
 */
package com.renbetro.sinasfurniture.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HitboxUtils {

    /**
     * These bounds are read again each time a shape is built, so changing these public fields
     * after construction changes every later result of shape(), rotate and combine.
     */
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public HitboxUtils(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public VoxelShape shape() {
        return Block.m_49796_(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public VoxelShape rotate(int rotation) {
        // Only the exact values 0, 90, 180 and 270 are accepted; -90 or 360, for example, reach
        // the default branch and throw.
        return switch (rotation) {
            case 0 -> shape();
            case 90 -> rotate90();
            case 180 -> rotate180();
            case 270 -> rotate270();
            default -> throw new IllegalArgumentException("Rotation must be 0, 90, 180 or 270");
        };
    }

    /**
     * Starts from Shapes.m_83040_ and folds in each box with Shapes.m_83110_, every box turned by
     * the same rotation. With no boxes the start value comes back unchanged and the rotation is
     * never checked, so a bad angle only throws once a box is present.
     */
    public static VoxelShape combine(int rotation, HitboxUtils... boxes) {
        VoxelShape result = Shapes.m_83040_();
        for (HitboxUtils box : boxes) {
            result = Shapes.m_83110_(result, box.rotate(rotation));
        }
        return result;
    }

    /**
     * X becomes 16 minus Z and Z becomes X, with min and max swapping sources so min stays below
     * max: box (2,0,3)-(6,8,10) becomes (6,0,2)-(13,8,6).
     */
    public VoxelShape rotate90() {
        double newMinX = 16.0 - maxZ;
        double newMaxX = 16.0 - minZ;
        double newMinZ = minX;
        double newMaxZ = maxX;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }

    /**
     * Reflects both X and Z around 8, so box (2,0,3)-(6,8,10) becomes (10,0,6)-(14,8,13).
     */
    public VoxelShape rotate180() {
        double newMinX = 16.0 - maxX;
        double newMaxX = 16.0 - minX;
        double newMinZ = 16.0 - maxZ;
        double newMaxZ = 16.0 - minZ;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }

    /**
     * Undoes rotate90: box (2,0,3)-(6,8,10) becomes (3,0,10)-(10,8,14), and rotate90 of that gives
     * the original box back.
     */
    public VoxelShape rotate270() {
        double newMinX = minZ;
        double newMaxX = maxZ;
        double newMinZ = 16.0 - maxX;
        double newMaxZ = 16.0 - minX;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }


    public static VoxelShape rotate90(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double newMinX = 16.0 - maxZ;
        double newMaxX = 16.0 - minZ;
        double newMinZ = minX;
        double newMaxZ = maxX;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }

    public static VoxelShape rotate180(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double newMinX = 16.0 - maxX;
        double newMaxX = 16.0 - minX;
        double newMinZ = 16.0 - maxZ;
        double newMaxZ = 16.0 - minZ;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }

    public static VoxelShape rotate270(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double newMinX = minZ;
        double newMaxX = maxZ;
        double newMinZ = 16.0 - maxX;
        double newMaxZ = 16.0 - minX;
        return Block.m_49796_(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ);
    }

    /**
     * Uses the same turn as the box rotate90 but on a 1-unit scale: point (0.1, 0.5, 0.3) becomes
     * (0.7, 0.5, 0.1), and rotate270 below maps it back.
     */
    public static Vec3 rotate90(Vec3 pos) {
        return new Vec3(1 - pos.f_82481_, pos.f_82480_, pos.f_82479_);
    }

    public static Vec3 rotate180(Vec3 pos) {
        return new Vec3(1 - pos.f_82479_, pos.f_82480_, 1 - pos.f_82481_);
    }

    public static Vec3 rotate270(Vec3 pos) {
        return new Vec3(pos.f_82481_, pos.f_82480_, 1 - pos.f_82479_);
    }

    public static VoxelShape mirrorX(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double newMinX = 16.0 - maxX;
        double newMaxX = 16.0 - minX;
        return Shapes.m_83124_(Block.m_49796_(newMinX, minY, minZ, newMaxX, maxY, maxZ));
    }

    // ---------------------------
    // MIRROR + ROTATE VARIANTS
    // ---------------------------

    public static VoxelShape mirrorXRotate90(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // X is mirrored before the turn, so X 2..6 becomes 10..14, and rotate90 then makes that
        // the Z range. Rotating first and mirroring after would leave Z at 2..6.
        double mirroredMinX = 16.0 - maxX;
        double mirroredMaxX = 16.0 - minX;
        return Shapes.m_83124_(rotate90(mirroredMinX, minY, minZ, mirroredMaxX, maxY, maxZ));
    }

    public static VoxelShape mirrorXRotate180(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double mirroredMinX = 16.0 - maxX;
        double mirroredMaxX = 16.0 - minX;
        return Shapes.m_83124_(rotate180(mirroredMinX, minY, minZ, mirroredMaxX, maxY, maxZ));
    }

    public static VoxelShape mirrorXRotate270(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        double mirroredMinX = 16.0 - maxX;
        double mirroredMaxX = 16.0 - minX;
        return Shapes.m_83124_(rotate270(mirroredMinX, minY, minZ, mirroredMaxX, maxY, maxZ));
    }

    /**
     * Uses the same fold as combine, but over shapes that are already built, so no rotation is
     * applied.
     */
    public static VoxelShape merge(VoxelShape... shapes) {
        VoxelShape result = Shapes.m_83040_();
        for (VoxelShape part : shapes) {
            result = Shapes.m_83110_(result, part);
        }
        return result;
    }
}
