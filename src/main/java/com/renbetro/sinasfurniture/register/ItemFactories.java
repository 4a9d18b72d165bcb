/*
 * Makes BlockItem factories that look up a ModBlocks entry's registered block only when the
 * factory is applied, not when it is built.
 */
package com.renbetro.sinasfurniture.register;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ItemFactories {
    public static Function<Item.Properties, Item> blockItem(ModBlocks block) {
        return (properties) -> new BlockItem((ModBlockRegistry.BLOCK_MAP.get(block)).get(), properties);
    }
}
