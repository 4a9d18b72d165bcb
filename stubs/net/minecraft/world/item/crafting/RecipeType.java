// Stand-in for the host (Minecraft), not the mod's code: a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
