// Stand-in for the host (Minecraft), not the mod's code: a sound that can stop itself.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        super(event, source, random);
    }

    // isStopped
    @Override
    public boolean m_7801_() {
        return stopped;
    }

    // stop
    protected final void m_119609_() {
        this.stopped = true;
        this.f_119578_ = false;
    }
}
