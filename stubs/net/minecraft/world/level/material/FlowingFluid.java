// Stand-in for the host (Minecraft), not the mod's code: a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    private final int tickDelay;

    protected FlowingFluid(String name, int tickDelay) {
        super(name);
        this.tickDelay = tickDelay;
    }

    // getSource(falling): the source state; falling makes no difference, as nothing flows here
    public FluidState m_76068_(boolean falling) {
        return defaultFluidState();
    }

    // getTickDelay
    @Override
    public int m_6718_(LevelReader level) {
        return tickDelay;
    }
}
