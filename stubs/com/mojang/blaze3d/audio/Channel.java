// Stand-in for the host (Minecraft), not the mod's code: the audio channel a playing sound has; it keeps its volume (no audio is played).
package com.mojang.blaze3d.audio;

public class Channel {
    private float volume;

    // setVolume
    public void m_83666_(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }
}
