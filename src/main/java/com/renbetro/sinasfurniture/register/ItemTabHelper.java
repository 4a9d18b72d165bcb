/*
 * Adds a ModItems entry's registered item to a creative tab output, once ModItemRegistry.register
 * has filled ITEM_MAP.
 */
package com.renbetro.sinasfurniture.register;

import net.minecraft.world.item.CreativeModeTab;

public class ItemTabHelper {
    public static void accept(CreativeModeTab.Output output, ModItems itemType) {
        output.m_246326_(ModItemRegistry.ITEM_MAP.get(itemType).get());
    }
}
