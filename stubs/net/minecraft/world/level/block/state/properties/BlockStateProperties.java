// Stand-in for the host (Minecraft), not the mod's code: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    // WATERLOGGED
    public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
    // HORIZONTAL_FACING
    public static final DirectionProperty f_61374_ = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    // OPEN
    public static final BooleanProperty f_61446_ = BooleanProperty.create("open");
    // POWERED
    public static final BooleanProperty f_61448_ = BooleanProperty.create("powered");
}
