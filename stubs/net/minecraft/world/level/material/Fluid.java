// Stand-in for the host (Minecraft), not the mod's code: a fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
    private final String name;
    private final FluidState defaultState;

    protected Fluid(String name) {
        this.name = name;
        this.defaultState = new FluidState(this);
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }

    // getTickDelay
    public abstract int m_6718_(LevelReader level);

    @Override
    public String toString() {
        return name;
    }
}
