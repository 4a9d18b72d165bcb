/*
 * Converts MicrowaveRecipe to and from a JSON object and a FriendlyByteBuf. m_6178_ writes input,
 * output and cooking time in that fixed order, and m_8005_ reads them back in the same order, so
 * the two methods must change together.
 */
package com.renbetro.sinasfurniture.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MicrowaveRecipeSerializer implements RecipeSerializer<MicrowaveRecipe> {
    @Override
    public @NotNull MicrowaveRecipe m_6729_(@NotNull ResourceLocation locationId, @NotNull JsonObject json) {
        // ingredient.item and result.id are read with no fallback value, unlike result.count and
        // cooking_time. A result holding only an id gives a one-item output, and a recipe without
        // cooking_time gets 200.
        JsonObject ingredientJson = GsonHelper.m_13930_(json, "ingredient");
        JsonObject resultJson = GsonHelper.m_13930_(json, "result");

        String ingredientId = GsonHelper.m_13906_(ingredientJson, "item");
        String resultId = GsonHelper.m_13906_(resultJson, "id");
        int resultCount = GsonHelper.m_13824_(resultJson, "count", 1);

        int cookingTime = GsonHelper.m_13824_(json, "cooking_time", 200);

        // The input stack is built with no count, so a recipe read from JSON has an input count of
        // one. Over the buffer the full stacks are sent, counts included.
        ItemStack input = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(ingredientId)));
        ItemStack output = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(resultId)), resultCount);

        return new MicrowaveRecipe(input, output, cookingTime, locationId);
    }

    @Override
    public @Nullable MicrowaveRecipe m_8005_(@NotNull ResourceLocation locationId, @NotNull FriendlyByteBuf buffer) {
        ItemStack input = buffer.m_130267_();
        ItemStack output = buffer.m_130267_();
        int cookingTime = buffer.readInt();

        return new MicrowaveRecipe(input, output, cookingTime, locationId);
    }

    @Override
    public void m_6178_(@NotNull FriendlyByteBuf buffer, @NotNull MicrowaveRecipe recipe) {
        buffer.m_130055_(recipe.getInput());
        buffer.m_130055_(recipe.getOutput());
        buffer.writeInt(recipe.getCookingTime());
    }
}
