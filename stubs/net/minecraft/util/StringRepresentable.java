// Stand-in for the host (Minecraft), not the mod's code: a value with a serialized name (enum property values).
package net.minecraft.util;

public interface StringRepresentable {
    // getSerializedName
    String m_7912_();
}
