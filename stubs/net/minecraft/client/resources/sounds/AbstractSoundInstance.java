// Stand-in for the host (Minecraft), not the mod's code: a sound's location, volume, pitch, place and looping.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final ResourceLocation location;
    protected final SoundSource source;
    protected final RandomSource random;
    // volume
    protected float f_119573_ = 1.0F;
    // pitch
    protected float f_119574_ = 1.0F;
    // x
    protected double f_119575_;
    // y
    protected double f_119576_;
    // z
    protected double f_119577_;
    // looping
    protected boolean f_119578_;
    // delay
    protected int f_119579_;
    protected Attenuation attenuation = Attenuation.LINEAR;

    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        this(event.m_11660_(), source, random);
    }

    protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
        this.location = location;
        this.source = source;
        this.random = random;
    }

    @Override
    public ResourceLocation getLocation() {
        return location;
    }

    /**
     * The field is returned as set; the game's getVolume multiplies it by the volume of the sound
     * resolved from sounds.json.
     */
    @Override
    public float getVolume() {
        return f_119573_;
    }

    @Override
    public double getX() {
        return f_119575_;
    }

    @Override
    public double getY() {
        return f_119576_;
    }

    @Override
    public double getZ() {
        return f_119577_;
    }

    @Override
    public boolean isLooping() {
        return f_119578_;
    }
}
