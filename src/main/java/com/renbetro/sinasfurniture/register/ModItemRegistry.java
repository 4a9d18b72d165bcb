/*
 * Queues one item per ModItems entry under its id and stores each RegistryObject in ITEM_MAP,
 * which ItemTabHelper reads when filling creative tabs.
 */
package com.renbetro.sinasfurniture.register;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemRegistry {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "sinasfurniture");

    public static final Map<ModItems, RegistryObject<Item>> ITEM_MAP = new HashMap<>();

    public static void register(IEventBus bus) {
        for (ModItems item : ModItems.values()) {
            // Each supplier run builds a fresh Item.Properties. For block items it also reads
            // BLOCK_MAP, so ModBlockRegistry.register must have run and the block must be
            // registered by then.
            RegistryObject<Item> object = ITEMS.register(item.getId(), () -> item.create(new Item.Properties()));
            ITEM_MAP.put(item, object);
        }
        ITEMS.register(bus);
    }
}
