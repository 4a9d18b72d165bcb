/*
 * Registers the mod's furniture blocks, their block items, a seat entity type and a creative tab
 * through deferred registers, then wires up lifecycle listeners. The static RegistryObject fields
 * only hold suppliers. The constructor attaches each deferred register to the mod event bus, and
 * Forge then runs those suppliers during registry events, blocks before items, so item suppliers
 * can call their block's get(). The setup listeners log config values read from ModConfig, and the
 * nested client class registers the seat renderer once the entity type exists.
 */
package com.renbetro.sinasfurniture;

import com.mojang.logging.LogUtils;
import com.renbetro.sinasfurniture.blocks.ChairBlock;
import com.renbetro.sinasfurniture.blocks.LeatherChair;
import com.renbetro.sinasfurniture.blocks.ModernChair;
import com.renbetro.sinasfurniture.blocks.SquatToilet;
import com.renbetro.sinasfurniture.blocks.WoodTable;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.entity.SeatEntityRenderer;
import com.renbetro.sinasfurniture.entity.chairsentity.ChairEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(FurnitureMod.MODID)
public class FurnitureMod {
	
    public static final String MODID = "sinasfurniture";
	private static final Logger LOGGER = LogUtils.getLogger();
	
	/**
	 * Entries are created lazily: nothing in these registers exists until the constructor calls
	 * register on the mod bus.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);


    // CUSTUM BLOCKS
    
    // chairs 
    public static final RegistryObject<Block> CHAIR = BLOCKS.register("chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F)
    		.m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5F)));
    /**
     * CHAIR.get() sits inside the supplier because the block exists only after the block registry
     * event has run, and calling it during class initialisation would throw. The item shares the
     * name "chair" with the block, which is allowed because they live in different registries.
     */
    public static final RegistryObject<Item> CHAIR_ITEM = ITEMS.register("chair", () -> new BlockItem(CHAIR.get(), new Item.Properties()));
    
    /**
     * Uses a shorter property chain than the chairs, with no map colour or sound set here.
     */
    public static final RegistryObject<Block> SQUAT_TOILET = BLOCKS.register("squat_toilet", () -> new SquatToilet(BlockBehaviour.Properties.m_284310_().m_60955_().m_60978_(3.0F)));
    public static final RegistryObject<Item> SQUAT_TOILET_ITEM = ITEMS.register("squat_toilet", () -> new BlockItem(SQUAT_TOILET.get(), new Item.Properties()));
    
    /**
     * Same ChairBlock class and property chain as CHAIR; only the registry name differs.
     */
    public static final RegistryObject<Block> BLUE_CHAIR = BLOCKS.register("blue_chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F)
    		.m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5F)));
    public static final RegistryObject<Item> BLUE_CHAIR_ITEM = ITEMS.register("blue_chair", () -> new BlockItem(BLUE_CHAIR.get(), new Item.Properties()));
    
    // tables
    public static final RegistryObject<Block> WOOD_TABLE = BLOCKS.register("wood_table", () -> new WoodTable(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    		.m_60918_(SoundType.f_56736_).m_60955_().m_60978_(2.0F)));
    public static final RegistryObject<Item> WOOD_TABLE_ITEM = ITEMS.register("wood_table", () -> new BlockItem(WOOD_TABLE.get(), new Item.Properties()));

    /**
     * Declared after the table, but with the same chair properties as CHAIR and BLUE_CHAIR.
     */
    public static final RegistryObject<Block> RED_CHAIR = BLOCKS.register("red_chair", () -> new ChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F)
    		.m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5F)));
    public static final RegistryObject<Item> RED_CHAIR_ITEM = ITEMS.register("red_chair", () -> new BlockItem(RED_CHAIR.get(), new Item.Properties()));
    
    /**
     * Uses the table's sound constant rather than the other chairs' one, plus the same trailing
     * 1.5F call the chairs use.
     */
    public static final RegistryObject<Block> MODERN_CHAIR_GRAY = BLOCKS.register("modern_chair_gray", () -> new ModernChair(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    		.m_60918_(SoundType.f_56736_).m_60955_().m_60978_(2.0F).m_60967_(1.5F)));
    public static final RegistryObject<Item> MODERN_CHAIR_GRAY_ITEM = ITEMS.register("modern_chair_gray", () -> new BlockItem(MODERN_CHAIR_GRAY.get(), new Item.Properties()));
    
    /**
     * Uses the LeatherChair class with the chair property chain unchanged.
     */
    public static final RegistryObject<Block> LEATHER_CHAIR = BLOCKS.register("leather_chair", () -> new LeatherChair(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F)
    		.m_60918_(SoundType.f_56745_).m_60955_().m_60967_(1.5F)));
    public static final RegistryObject<Item> LEATHER_CHAIR_ITEM = ITEMS.register("leather_chair", () -> new BlockItem(LEATHER_CHAIR.get(), new Item.Properties()));

    
    
    // CUSTUM ENTITYS
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
	
    /**
     * The name "chair" repeats the block's name but lives in the entity-type registry, so the two
     * do not clash. The field type promises SeatEntity, so the ChairEntity constructor reference
     * must produce one. The string passed last is a separate identifier from the registry name.
     */
    public static final RegistryObject<EntityType<SeatEntity>> CHAIR_ENTITY = ENTITY_TYPES.register("chair", () -> EntityType.Builder
            .m_20704_(ChairEntity::new, MobCategory.MISC)
            .m_20699_(0.8F, 0.8F)
            .m_20712_("chair_entity"));

    // CREATIVE TAB 
    public static final RegistryObject<CreativeModeTab> FURNITURE_TAB = CREATIVE_MODE_TABS.register("sinas_furniture_tab",
    		() -> CreativeModeTab.builder()
    		.m_257941_(Component.m_237115_("itemGroup.sinasfurniture.furniture"))
    		.withTabsBefore(CreativeModeTabs.f_256797_)
    		.m_257737_(() -> CHAIR_ITEM.get().m_7968_())
    		.m_257501_((params, output) -> {
    			// The tab sits after the vanilla tab named in withTabsBefore, and its icon
    			// supplier resolves CHAIR_ITEM only when called. Items appear in the tab in the
    			// order listed here, which differs from declaration order, and a new item shows in
    			// this tab only if it is added here.
    			output.m_246326_(CHAIR_ITEM.get());
    			output.m_246326_(BLUE_CHAIR_ITEM.get());
    			output.m_246326_(RED_CHAIR_ITEM.get());
    			output.m_246326_(MODERN_CHAIR_GRAY_ITEM.get());
    			output.m_246326_(WOOD_TABLE_ITEM.get());
    			output.m_246326_(SQUAT_TOILET_ITEM.get());
    			output.m_246326_(LEATHER_CHAIR_ITEM.get());
    		}).m_257652_());

    /**
     * Every register call and listener here must run during construction, before Forge fires the
     * registry and setup events on the mod bus.
     */
    public FurnitureMod(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        BLOCKS.register(modEventBus);

        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        
        // Registers this instance on the game bus, not the mod bus, so only its @SubscribeEvent
        // methods, such as onServerStarting, are found there. commonSetup and addCreative are
        // attached to the mod bus through addListener instead.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

        // The Forge config enum is fully qualified because the unqualified ModConfig here names
        // the mod's own class, which holds SPEC and the values read in commonSetup.
        context.registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }

    /**
     * Runs on the mod bus after registration and reads the values loaded from the COMMON spec
     * registered in the constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {

        LOGGER.info("HELLO FROM COMMON SETUP");

        // Only when the flag is set, logs the registry key of one vanilla block constant.
        if (ModConfig.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // Plain string concatenation, so the number follows the introduction text directly with no
        // separator added.
        LOGGER.info(ModConfig.magicNumberIntroduction + ModConfig.magicNumber);

        // Logs one line per configured entry; an empty collection logs nothing.
        ModConfig.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        if (event.getTabKey() == CreativeModeTabs.f_256788_) { }
    }

    /**
     * Reached through the game-bus registration of this instance in the constructor, not through
     * the mod bus.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("HELLO from server starting");
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
        
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // CHAIR_ENTITY.get() resolves because entity types are already registered when this
            // event fires; SeatEntityRenderer::new is the factory Forge calls to build the
            // renderer.
            event.registerEntityRenderer(FurnitureMod.CHAIR_ENTITY.get(), SeatEntityRenderer::new);
        }
    }
}
