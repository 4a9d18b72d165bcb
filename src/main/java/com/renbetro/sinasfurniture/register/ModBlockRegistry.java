/*
 * Queues one block per ModBlocks entry under its id in the sinasfurniture namespace. Each returned
 * RegistryObject is kept in BLOCK_MAP, which ItemFactories reads to build block items.
 */
package com.renbetro.sinasfurniture.register;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockRegistry {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "sinasfurniture");

    public static final Map<ModBlocks, RegistryObject<Block>> BLOCK_MAP = new HashMap<>();

    public static void register(IEventBus bus) {
        for (ModBlocks block : ModBlocks.values()) {
            // Only a supplier is queued here; block::create runs later, when the registry fills
            // the object, so BLOCK_MAP holds unresolved handles until then.
            RegistryObject<Block> object = BLOCKS.register(block.getId(), block::create);
            BLOCK_MAP.put(block, object);
        }
        BLOCKS.register(bus);
    }

}
