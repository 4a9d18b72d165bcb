// Stand-in for the host (Minecraft), not the mod's code: a block state property with its possible values, in order.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    public abstract String getName(T value);

    @SuppressWarnings("unchecked")
    public String valueName(Comparable<?> value) {
        return getName((T) value);
    }

    @Override
    public String toString() {
        return name;
    }
}
