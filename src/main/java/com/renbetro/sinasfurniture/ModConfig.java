/*
 * Builds a Forge config spec holding two volume settings in a "Mod Settings" section, each kept
 * between 0 and 10, and copies their values into public static fields whenever a config event
 * reaches onLoad on the mod bus. Other code reads fridgeVolume and coolerVolume, which stay 0.0
 * until the first such event.
 */
package com.renbetro.sinasfurniture;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "sinasfurniture", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.DoubleValue FRIDGE_VOLUME = BUILDER
            .push("Mod Settings")
            .comment( "Set the fridge volume (0.0-10.0) default: '0.5'")
            .defineInRange("fridgeVolume",0.5, 0, 10D);

    private static final ForgeConfigSpec.DoubleValue COOLER_VOLUME = BUILDER
            .comment("Set the evaporative cooler volume (0.0-10.0) default: '1.5'")
            .defineInRange("evaporativeCoolerVolume", 1.5, 0, 10D);


    /**
     * pop closes the section opened by push, and both values must be defined before build so they
     * belong to SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.pop().build();


    public static double fridgeVolume;

    public static double coolerVolume;

    /**
     * True only for a String that names a registered item; any other object gives false.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Reads the values at event time, so a reloaded config updates the static fields.
        fridgeVolume = FRIDGE_VOLUME.get();
        coolerVolume = COOLER_VOLUME.get();
    }

}
