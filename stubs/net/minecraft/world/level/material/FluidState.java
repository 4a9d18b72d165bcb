// Stand-in for the host (Minecraft), not the mod's code: the fluid a cell holds.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    // getType
    public Fluid m_76152_() {
        return type;
    }

    public boolean isEmpty() {
        return type == Fluids.EMPTY;
    }
}
