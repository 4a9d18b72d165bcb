// Stand-in for the host (Minecraft), not the mod's code: the sounds a block makes, by name.
package net.minecraft.world.level.block;

public class SoundType {
    // WOOD
    public static final SoundType f_56736_ = new SoundType("wood");
    // STONE
    public static final SoundType f_56742_ = new SoundType("stone");
    // WOOL
    public static final SoundType f_56745_ = new SoundType("wool");

    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
