/*
 * Pairs each item id with a factory that turns item properties into an item. Every current entry
 * is a block item built by ItemFactories.blockItem from the matching ModBlocks entry, with the
 * same id string, so the item and the block share a name in their separate registries.
 * ModItemRegistry calls create with fresh properties for each entry.
 */
package com.renbetro.sinasfurniture.register;

import java.util.function.Function;

import net.minecraft.world.item.Item;

public enum ModItems {

    /**
     * blockItem only captures the ModBlocks constant here. The block itself is looked up in
     * BLOCK_MAP later, when create runs, so initialising this enum does not need blocks to be
     * registered.
     */
    MODERN_CHAIR_GRAY_ITEM("modern_chair_gray", ItemFactories.blockItem(ModBlocks.MODERN_CHAIR_GRAY)),
    SQUAT_TOILET_ITEM("squat_toilet", ItemFactories.blockItem(ModBlocks.SQUAT_TOILET)),
    WOOD_TABLE_ITEM("wood_table", ItemFactories.blockItem(ModBlocks.WOOD_TABLE)),
    LEATHER_CHAIR_ITEM("leather_chair", ItemFactories.blockItem(ModBlocks.LEATHER_CHAIR)),
    MICROWAVE_ITEM("microwave", ItemFactories.blockItem(ModBlocks.MICROWAVE)),
    LEATHER_SOFA_ITEM("leather_sofa", ItemFactories.blockItem(ModBlocks.LEATHER_SOFA)),
    SINA_DOLL_ITEM("sina_doll", ItemFactories.blockItem(ModBlocks.SINA_DOLL)),
    EVAPORATIVE_COOLER_ITEM("evaporative_cooler", ItemFactories.blockItem(ModBlocks.EVAPORATIVE_COOLER)),
    CJ_DOLL_ITEM("cj_doll", ItemFactories.blockItem(ModBlocks.CJ_DOLL)),
    FRIDGE_ITEM("fridge", ItemFactories.blockItem(ModBlocks.FRIDGE)),
    CARPET1_ITEM("carpet_1", ItemFactories.blockItem(ModBlocks.CARPET1)),
    WOOD_CABINET_ITEM("wood_cabinet", ItemFactories.blockItem(ModBlocks.WOOD_CABINET)),
    WOOD_CHAIR_1_ITEM("wood_chair_1", ItemFactories.blockItem(ModBlocks.WOOD_CHAIR_1)),
    MODERN_SOFA_GRAY_ITEM("modern_sofa_gray", ItemFactories.blockItem(ModBlocks.MODERN_SOFA_GRAY)),
    ARM_CHAIR_BROWN_ITEM("arm_chair_brown", ItemFactories.blockItem(ModBlocks.ARM_CHAIR_BROWN)),
    ARM_LOVESEAT_BROWN_ITEM("arm_loveseat_brown", ItemFactories.blockItem(ModBlocks.ARM_LOVESEAT_BROWN)),
    WOOD_CHAIR_2_ITEM("wood_chair_2", ItemFactories.blockItem(ModBlocks.WOOD_CHAIR_2)),
    DISH_SINK_ITEM("dish_sink", ItemFactories.blockItem(ModBlocks.DISH_SINK)),
    CARPET2_ITEM("carpet_2", ItemFactories.blockItem(ModBlocks.CARPET2)),
    COFFEE_TABLE_BROWN_ITEM("coffee_table_brown", ItemFactories.blockItem(ModBlocks.COFFEE_TABLE_BROWN)),;

    private final String id;
    private final Function<Item.Properties, Item> factory;

    ModItems(String id, Function<Item.Properties, Item> factory) {
        this.id = id;
        this.factory = factory;
    }

    public String getId() {
        return this.id;
    }

    public Item create(Item.Properties properties) {
        // Every current factory builds a new BlockItem, so each call returns a distinct item.
        return this.factory.apply(properties);
    }
}
