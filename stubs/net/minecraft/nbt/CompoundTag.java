// Stand-in for the host (Minecraft), not the mod's code: named NBT values; a missing or mistyped key reads as 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    // put
    public Tag m_128365_(String key, Tag tag) {
        // Returns the tag just put; the game's put returns the tag the key held before, or null.
        values.put(key, tag);
        return tag;
    }

    // putInt
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    // putBoolean
    public void m_128379_(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public void putByte(String key, byte value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    // getInt
    public int m_128451_(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    // getBoolean
    public boolean m_128471_(String key) {
        return getByte(key) != 0;
    }

    public byte getByte(String key) {
        return values.get(key) instanceof Number number ? number.byteValue() : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String string ? string : "";
    }

    // contains
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    // getCompound
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag getList(String key) {
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }

    /**
     * Gives Java map text here, as {Id=3}; the game writes SNBT, as {Id:3}.
     */
    @Override
    public String toString() {
        return values.toString();
    }
}
