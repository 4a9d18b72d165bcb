// Stand-in for the host (Minecraft), not the mod's code: the fluids: none, and water.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty") {
        @Override
        public int m_6718_(LevelReader level) {
            return 0;
        }
    };
    // WATER
    public static final FlowingFluid f_76193_ = new FlowingFluid("water", 5);
}
