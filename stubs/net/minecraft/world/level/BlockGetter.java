// Stand-in for the host (Minecraft), not the mod's code: reads blocks, fluids and block entities.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    // getBlockState
    BlockState m_8055_(BlockPos pos);

    // getFluidState
    FluidState m_6425_(BlockPos pos);

    // getBlockEntity
    @Nullable
    BlockEntity m_7702_(BlockPos pos);
}
