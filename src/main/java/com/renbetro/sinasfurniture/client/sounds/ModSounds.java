/*
 * Declares the mod's three sound events on a Forge deferred register. The sound classes read them
 * through RegistryObject.get(), which resolves only after SOUNDS has been registered on the mod
 * event bus.
 */
package com.renbetro.sinasfurniture.client.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sinasfurniture");

    /**
     * The registry name and the resource location path are both microwave, giving the id
     * sinasfurniture:microwave.
     */
    public static final RegistryObject<SoundEvent> MICROWAVE = SOUNDS.register("microwave", () -> SoundEvent.m_262824_(new ResourceLocation("sinasfurniture","microwave")));

    public static final RegistryObject<SoundEvent> FRIDGE = SOUNDS.register("fridge", () -> SoundEvent.m_262824_(new ResourceLocation("sinasfurniture","fridge")));

    public static final RegistryObject<SoundEvent> EVAPORATIVE_COOLER = SOUNDS.register("evaporative_cooler", () -> SoundEvent.m_262824_(new ResourceLocation("sinasfurniture","evaporative_cooler")));
}
