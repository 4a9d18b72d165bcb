// Stand-in for the host (Minecraft), not the mod's code: a block's behaviour and the properties it is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties {
        public MapColor mapColor = MapColor.NONE;
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public boolean canOcclude = true;
        public float jumpFactor = 1.0F;
        public boolean replaceable;
        public boolean air;

        // of
        public static Properties m_284310_() {
            return new Properties();
        }

        // mapColor
        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        // strength(destroyTime and resistance)
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        // strength(destroyTime, resistance)
        public Properties m_60913_(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = resistance;
            return this;
        }

        // sound
        public Properties m_60918_(SoundType sound) {
            this.soundType = sound;
            return this;
        }

        // noOcclusion
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        // jumpFactor
        public Properties m_60967_(float jumpFactor) {
            this.jumpFactor = jumpFactor;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public Properties air() {
            this.air = true;
            // Unlike Minecraft, where air() only marks the block as air, this stub also makes it
            // replaceable.
            return replaceable();
        }
    }
}
