// Stand-in for the host (Minecraft), not the mod's code: a level that can be changed.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    // setBlock
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    // scheduleTick(pos, fluid, delay)
    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    // levelEvent
    void m_5898_(@Nullable Player player, int type, BlockPos pos, int data);

    // isClientSide
    boolean m_5776_();
}
