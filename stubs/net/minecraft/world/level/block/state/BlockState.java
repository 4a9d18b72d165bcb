// Stand-in for the host (Minecraft), not the mod's code: one state of a block, carrying its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    // setValue
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // A value outside the property's possible values matches no state, so stateFor throws "No
        // state with", whereas Minecraft rejects it as not an allowed value.
        return owner.getStateDefinition().stateFor(changed);
    }

    // getValue
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    // getBlock
    public Block m_60734_() {
        return owner;
    }

    // is(Block)
    public boolean m_60713_(Block block) {
        return owner == block;
    }

    // isAir
    public boolean m_60795_() {
        return owner.isAir();
    }

    // canBeReplaced(context)
    public boolean m_60629_(BlockPlaceContext context) {
        // The context is ignored, unlike Minecraft, which refuses replacement when the held item
        // is this block's own item.
        return owner.isReplaceable();
    }

    public FluidState getFluidState() {
        return owner.m_5888_(this);
    }

    public boolean hasBlockEntity() {
        return owner instanceof EntityBlock;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        values.forEach((property, value) -> joiner.add(property.getName() + "=" + property.valueName(value)));
        return owner + (values.isEmpty() ? "" : joiner.toString());
    }
}
