// Stand-in for the host (Minecraft), not the mod's code: a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor("none");
    // WOOD
    public static final MapColor f_283825_ = new MapColor("wood");

    private final String name;

    private MapColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
