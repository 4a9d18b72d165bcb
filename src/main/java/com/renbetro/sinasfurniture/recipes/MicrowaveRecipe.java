/*
 * Holds one microwave recipe as four values fixed at construction: an input stack, an output
 * stack, a cooking time and the id. MicrowaveRecipeSerializer builds it from JSON or a network
 * buffer and writes it back through the three getters. m_7707_ and m_6671_ return the serializer
 * and type held in ModRecipeTypes.
 */
package com.renbetro.sinasfurniture.recipes;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class MicrowaveRecipe implements Recipe<Container> {
    private final ItemStack input;
    private final ItemStack output;
    private final int cookingTime;
    private final ResourceLocation id;

    public MicrowaveRecipe(ItemStack input, ItemStack output, int cookingTime, ResourceLocation id) {
        this.input = input;
        this.output = output;
        this.cookingTime = cookingTime;
        this.id = id;
    }

    @Override
    public boolean m_5818_(@NotNull Container container, @NotNull Level level) {
        // Only slot 0 is read, and only its item is compared with input's item, so neither input's
        // count nor any other slot affects the result.
        return container.m_8020_(0).m_150930_(input.m_41720_());
    }

    /**
     * Returns output passed through m_41777_, while m_8043_ returns the stored stack itself.
     */
    @Override
    public @NotNull ItemStack m_5874_(@NotNull Container container, @NotNull RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height, since matching reads nothing past slot 0.
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess registryAccess) {
        return output;
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return ModRecipeTypes.MICROWAVE_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return ModRecipeTypes.MICROWAVE;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    public ItemStack getInput() {
        return input;
    }

    /**
     * Returns the same stack m_8043_ does, so a caller that changes it changes the recipe's
     * output.
     */
    public ItemStack getOutput() {
        return output;
    }
}
