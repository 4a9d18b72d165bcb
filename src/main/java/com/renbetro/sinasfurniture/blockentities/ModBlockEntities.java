/*
 * Registers the block entity types for the microwave, fridge and wood cabinet under the
 * "sinasfurniture" namespace through one DeferredRegister. Each supplier pairs a constructor
 * reference with the block looked up in ModBlockRegistry.BLOCK_MAP by its ModBlocks key, and runs
 * only when the register fires, so those blocks must be registered by then.
 */
package com.renbetro.sinasfurniture.blockentities;

import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCKENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sinasfurniture");

    /**
     * MicrowaveBlockEntity's constructor calls MICROWAVE.get(), so this entry must be registered
     * before any microwave entity is made.
     */
    public static final RegistryObject<BlockEntityType<MicrowaveBlockEntity>> MICROWAVE =
            BLOCKENTITIES.register("microwave", () -> BlockEntityType.Builder.m_155273_(MicrowaveBlockEntity::new,
                    ModBlockRegistry.BLOCK_MAP.get(ModBlocks.MICROWAVE).get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FridgeBlockEntity>> FRIDGE =
        BLOCKENTITIES.register("fridge", () -> BlockEntityType.Builder.m_155273_(FridgeBlockEntity::new,
                ModBlockRegistry.BLOCK_MAP.get(ModBlocks.FRIDGE).get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CabinetBlockEntity>> WOOD_CABINET =
            BLOCKENTITIES.register("wood_cabinet", () -> BlockEntityType.Builder.m_155273_(CabinetBlockEntity::new,
                    ModBlockRegistry.BLOCK_MAP.get(ModBlocks.WOOD_CABINET).get()).m_58966_(null));

}
