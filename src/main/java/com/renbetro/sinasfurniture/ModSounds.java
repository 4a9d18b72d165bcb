/*
 * Registers the mod's sound events through a Forge deferred register under the "sinasfurniture"
 * namespace; SOUNDS must be registered on the mod event bus before MICROWAVE.get() can return its
 * value.
 */
package com.renbetro.sinasfurniture;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sinasfurniture");

    /**
     * The registry name and the ResourceLocation path are both "microwave", so the entry id and
     * the sound id are the same.
     */
    public static final RegistryObject<SoundEvent> MICROWAVE = SOUNDS.register("microwave",
            () -> SoundEvent.m_262824_(new ResourceLocation("sinasfurniture", "microwave")));
}
