// Stand-in for the host (Forge), not the mod's code: the registries, in the order the loader fills them.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    /** Blocks first, then items, block entity types, menus, sound events, recipe serializers, entity types and creative tabs. */
    public static final List<ForgeRegistry<?>> ORDER = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make(Registries.BLOCK, new ResourceLocation("air"));
    public static final IForgeRegistry<Item> ITEMS = make(Registries.ITEM, new ResourceLocation("air"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(Registries.BLOCK_ENTITY_TYPE, null);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(Registries.f_256798_, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(Registries.SOUND_EVENT, null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make(Registries.RECIPE_SERIALIZER, null);
    /**
     * No default id here, whereas Minecraft's entity type registry defaults to pig.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Registries.ENTITY_TYPE, null);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(Registries.f_279569_, null);

    private static <V> ForgeRegistry<V> make(ResourceKey<? extends Registry<V>> key, ResourceLocation defaultId) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(key, defaultId);
        ORDER.add(registry);
        return registry;
    }
}
