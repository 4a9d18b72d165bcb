// Stand-in for the host (Minecraft), not the mod's code: where vertices go (nothing is drawn here).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
