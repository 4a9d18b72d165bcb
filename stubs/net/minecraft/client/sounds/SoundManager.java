// Stand-in for the host (Minecraft), not the mod's code: the client's sounds: what plays, on which channel; no audio is played.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.audio.Channel;
import com.mojang.logging.LogUtils;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundSourceEvent;
import net.minecraftforge.common.MinecraftForge;

import org.slf4j.Logger;

public class SoundManager {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Map<SoundInstance, Channel> playing = new LinkedHashMap<>();

    // play: an event not named in its namespace's sounds.json is not played
    public void m_120367_(SoundInstance sound) {
        if (!isKnown(sound.getLocation())) {
            LOGGER.warn("Unable to play unknown soundEvent: {}", sound.getLocation());
            return;
        }
        // The volume goes to the channel as is; the game scales it by its category's setting,
        // clamps it to 0 to 1, and posts PlaySoundEvent before this.
        Channel channel = new Channel();
        channel.m_83666_(sound.getVolume());
        playing.put(sound, channel);
        MinecraftForge.EVENT_BUS.post(new PlaySoundSourceEvent(sound, channel));
    }

    // stop
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }

    /** Each tickable sound is ticked; a stopped one is dropped. */
    public void tick() {
        for (SoundInstance sound : List.copyOf(playing.keySet())) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) {
                    playing.remove(sound);
                } else {
                    // Only the volume is refreshed here; the game also updates pitch and position
                    // each tick.
                    playing.get(sound).m_83666_(sound.getVolume());
                }
            }
        }
    }

    public Map<SoundInstance, Channel> getPlaying() {
        return playing;
    }

    private static boolean isKnown(ResourceLocation location) {
        try (InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/sounds.json")) {
            return in != null && JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has(location.getPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
