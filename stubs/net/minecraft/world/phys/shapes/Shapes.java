// Stand-in for the host (Minecraft), not the mod's code: making and joining shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    // empty
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    public static VoxelShape block() {
        return box(0, 0, 0, 1, 1, 1);
    }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    // or(a, b)
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        // Concatenates the two box lists, so overlaps and repeated boxes stay, whereas Minecraft
        // computes a single merged union shape.
        List<AABB> boxes = new ArrayList<>(a.toAabbs());
        boxes.addAll(b.toAabbs());
        return new VoxelShape(boxes);
    }

    // or(first, rest...)
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) {
        VoxelShape result = first;
        for (VoxelShape shape : rest) {
            result = m_83110_(result, shape);
        }
        return result;
    }
}
