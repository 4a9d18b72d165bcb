/*
 * Holds the microwave recipe serializer, queued on a deferred register under the sinasfurniture
 * namespace as microwave. It also holds the microwave recipe type, an anonymous RecipeType whose
 * toString gives microwave.
 */
package com.renbetro.sinasfurniture.recipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(
            ForgeRegistries.RECIPE_SERIALIZERS, "sinasfurniture");

    /**
     * A lazy handle: get(), as called by MicrowaveRecipe.m_7707_, works only once the deferred
     * register has filled it.
     */
    public static final RegistryObject<RecipeSerializer<MicrowaveRecipe>> MICROWAVE_SERIALIZER =
            RECIPE_SERIALIZERS.register("microwave", MicrowaveRecipeSerializer::new);

    public static final RecipeType<MicrowaveRecipe> MICROWAVE = new RecipeType<>() {
        @Override
        public String toString() {
            return "microwave";
        }
    };
}
