// Stand-in for the host (Minecraft), not the mod's code: text, literal or translated through the loaded language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();

    // literal
    static Component m_237113_(String text) {
        return () -> text;
    }

    // translatable
    static Component m_237115_(String key) {
        return () -> Language.getInstance().getOrDefault(key);
    }
}
