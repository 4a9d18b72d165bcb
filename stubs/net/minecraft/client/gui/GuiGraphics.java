// Stand-in for the host (Minecraft), not the mod's code: records each draw; a texture missing from the class path is reported as the game does.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;

public class GuiGraphics {
    private static final Logger LOGGER = LogUtils.getLogger();

    public record Blit(ResourceLocation texture, boolean found, int x, int y, int u, int v, int width, int height) {
        @Override
        public String toString() {
            return "blit " + texture + (found ? "" : " (missing)") + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height;
        }
    }

    private final List<Blit> draws = new ArrayList<>();

    // blit(texture, x, y, u, v, width, height)
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
        if (!found) {
            LOGGER.warn("Failed to load texture: {}", texture);
        }
        draws.add(new Blit(texture, found, x, y, u, v, width, height));
    }

    public List<Blit> getDraws() {
        return draws;
    }
}
