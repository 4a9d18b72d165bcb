/*
 * Registers the furniture mod with Forge and declares the entries it owns directly: three chair
 * blocks with their block items, a "chair" entity type and one creative tab. Each entry sits in a
 * DeferredRegister, and only the constructor hooks those registers, together with the registers
 * kept in other classes, to the mod event bus. Registry suppliers run later, when Forge fires the
 * matching registry events. The constructor also adds two lifecycle listeners on the mod bus and
 * subscribes this instance to the game-wide bus. The common config spec is registered last.
 */
package com.renbetro.sinasfurniture;

import com.mojang.logging.LogUtils;
import com.renbetro.sinasfurniture.blockentities.ModBlockEntities;
import com.renbetro.sinasfurniture.blocks.ChairBlock;
import com.renbetro.sinasfurniture.client.sounds.ModSounds;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;
import com.renbetro.sinasfurniture.menus.ModMenus;
import com.renbetro.sinasfurniture.network.ModNetworking;
import com.renbetro.sinasfurniture.recipes.ModRecipeTypes;
import com.renbetro.sinasfurniture.register.ItemTabHelper;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModItemRegistry;
import com.renbetro.sinasfurniture.register.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * The id here and MODID are the same literal written twice, so both must change together or
 * registrations under MODID will not belong to the loaded mod.
 */
@Mod("sinasfurniture")
public class SinasFurnitureMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "sinasfurniture";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The register calls below only queue suppliers; nothing is built until register(modEventBus)
     * in the constructor attaches these registers to the bus and the registry event fires.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Unlike BLOCKS and ITEMS, the tab register is keyed by Registries.f_279569_ rather than a
     * ForgeRegistries entry.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The three chairs use an identical property chain, so changing one colour's properties means
     * editing each line separately.
     */
    public static final RegistryObject<Block> BROWN_CHAIR = BLOCKS.register("brown_chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5f)));
    /**
     * BROWN_CHAIR.get() is called inside the supplier, so the block is looked up at item
     * registration time; calling get() during class loading would fail because the block does not
     * exist yet.
     */
    public static final RegistryObject<Item> BROWN_CHAIR_ITEM = ITEMS.register("brown_chair", () -> new BlockItem(BROWN_CHAIR.get(), new Item.Properties()));
    public static final RegistryObject<Block> BLUE_CHAIR = BLOCKS.register("blue_chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5f)));
    public static final RegistryObject<Item> BLUE_CHAIR_ITEM = ITEMS.register("blue_chair", () -> new BlockItem(BLUE_CHAIR.get(), new Item.Properties()));
    public static final RegistryObject<Block> RED_CHAIR = BLOCKS.register("red_chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5f)));
    public static final RegistryObject<Item> RED_CHAIR_ITEM = ITEMS.register("red_chair", () -> new BlockItem(RED_CHAIR.get(), new Item.Properties()));
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES= DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    /**
     * The type is declared as SeatEntity, but the factory builds ChairEntity, so ChairEntity::new
     * must fit the builder's factory shape for SeatEntity. The registry name is "chair", while
     * m_20712_ receives the separate string "chair_entity"; the size passed to m_20699_ is 0.8 by
     * 0.8.
     */
    public static final RegistryObject<EntityType<SeatEntity>> CHAIR_ENTITY=ENTITY_TYPES.register(  "chair",()->
            EntityType.Builder.<SeatEntity>m_20704_(ChairEntity::new, MobCategory.MISC).m_20699_(0.8f, 0.8f).m_20712_("chair_entity"));


    /**
     * The tab's label is the translation key "itemGroup.sinasfurniture.tab", so the visible text
     * comes from the language files, not from this code.
     */
    public static final RegistryObject<CreativeModeTab> FURNITURE_TAB = CREATIVE_MODE_TABS.register("sinasfurniture_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.sinasfurniture.tab"))
            .m_257737_(() -> ModItemRegistry.ITEM_MAP.get(ModItems.MICROWAVE_ITEM).get().m_7968_())
            .m_257501_((params, output) -> {
                // Items show up in the tab in the order of these accept calls.
                ItemTabHelper.accept(output, ModItems.MODERN_CHAIR_GRAY_ITEM);
                ItemTabHelper.accept(output, ModItems.MODERN_SOFA_GRAY_ITEM);
                ItemTabHelper.accept(output, ModItems.LEATHER_CHAIR_ITEM);
                ItemTabHelper.accept(output, ModItems.LEATHER_SOFA_ITEM);
                ItemTabHelper.accept(output, ModItems.ARM_CHAIR_BROWN_ITEM);
                ItemTabHelper.accept(output, ModItems.ARM_LOVESEAT_BROWN_ITEM);
                ItemTabHelper.accept(output, ModItems.WOOD_CHAIR_1_ITEM);
                ItemTabHelper.accept(output, ModItems.WOOD_CHAIR_2_ITEM);
                ItemTabHelper.accept(output, ModItems.WOOD_TABLE_ITEM);
                ItemTabHelper.accept(output, ModItems.COFFEE_TABLE_BROWN_ITEM);
                ItemTabHelper.accept(output, ModItems.WOOD_CABINET_ITEM);
                ItemTabHelper.accept(output, ModItems.DISH_SINK_ITEM);
                ItemTabHelper.accept(output, ModItems.SQUAT_TOILET_ITEM);
                ItemTabHelper.accept(output, ModItems.MICROWAVE_ITEM);
                ItemTabHelper.accept(output, ModItems.EVAPORATIVE_COOLER_ITEM);
                ItemTabHelper.accept(output, ModItems.FRIDGE_ITEM);
                ItemTabHelper.accept(output, ModItems.SINA_DOLL_ITEM);
                ItemTabHelper.accept(output, ModItems.CJ_DOLL_ITEM);
                ItemTabHelper.accept(output, ModItems.CARPET1_ITEM);
                ItemTabHelper.accept(output, ModItems.CARPET2_ITEM);
            })
            .m_257652_());


    /**
     * Every DeferredRegister must be attached here, during mod construction, because later
     * attachment would miss the registry events.
     */
    public SinasFurnitureMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // These registers and registries from other classes share the same mod bus as this class's
        // own registers.
        ModBlockRegistry.register(modEventBus);
        ModItemRegistry.register(modEventBus);
        ModBlockEntities.BLOCKENTITIES.register(modEventBus);
        ModMenus.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModRecipeTypes.RECIPE_SERIALIZERS.register(modEventBus);


        // BLOCKS and ITEMS hold only the three chairs and their items; other furniture comes from
        // the registries above.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);


        // commonSetup runs on the mod bus after registration, which is where networking is set up.
        modEventBus.addListener(this::commonSetup);

        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);


        // This puts the instance on the game-wide bus, not the mod bus, so @SubscribeEvent methods
        // such as onServerStarting receive game events.
        MinecraftForge.EVENT_BUS.register(this);

        // addCreative is a second mod-bus listener, separate from the tab contents defined in
        // FURNITURE_TAB.
        modEventBus.addListener(this::addCreative);

        // ModConfig.SPEC has no import, so it resolves to a class in this package, while the Forge
        // ModConfig is written out in full only for its Type.
        context.registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }




    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Networking is registered in common setup rather than in the constructor, so it runs once
        // registries are complete.
        ModNetworking.register();

    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
         if (event.getTabKey() == CreativeModeTabs.f_256788_){


        }
    }





    /**
     * Reached only through the EVENT_BUS registration in the constructor.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }




}
