// The host example, a stand-in for the game and not the mod's code: it loads the mod as Forge's loader
// would, keeps a server and a client level with one player, and carries out a player's typed commands.
package host;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.audio.Channel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Holds one mod's loaded state and a server level paired with a client level, with a player on
 * each side. load must run before run, because every command reads server, player and the client
 * level that load sets up through newWorld.
 */
public class Game {
    /** The class the loader constructs, and the @Mod.EventBusSubscriber classes it finds beside it. */
    static final String MOD_CLASS = "com.renbetro.sinasfurniture.SinasFurnitureMod";
    static final List<String> SUBSCRIBERS = List.of("com.renbetro.sinasfurniture.ModConfig", "com.renbetro.sinasfurniture.client.ClientModEvents");
    /**
     * newWorld puts the player here, with 0.5 added to the first and third coordinates, so (0, 64,
     * 0) becomes 0.5, 64, 0.5.
     */
    static final BlockPos SPAWN = new BlockPos(0, 64, 0);

    private final Path gameDir;
    /**
     * The mod's constructor gets this bus through its loading context, and load posts every
     * lifecycle event on it in a fixed order.
     */
    private final EventBus modBus = new EventBus();
    private final List<String> report = new ArrayList<>();
    /**
     * Keeps insertion order, so the report lists renderers in the order their providers were
     * collected.
     */
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    /**
     * Read from the first entry of mods.toml and used to filter registries, tabs and item lookups
     * to the mod's namespace; it is null until load reads it.
     */
    private String modId;
    /**
     * Built once by load and handed to every new ServerLevel, so newWorld and rejoin keep the same
     * recipes.
     */
    private RecipeManager recipes;
    /**
     * newWorld and rejoin replace server and player, so a reference taken before either call
     * points at the old level.
     */
    public ServerLevel server;
    public ServerPlayer player;

    public Game(Path gameDir) {
        this.gameDir = gameDir;
    }

    public EventBus getModBus() {
        return modBus;
    }

    /** What loading did, a line each. */
    public List<String> getReport() {
        return report;
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
        return renderers;
    }

    // ---------------------------------------------------------------- loading, as FML does it

    public void load() throws Exception {
        // Bootstrap runs before anything touches a registry or a block.
        Bootstrap.bootStrap();
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            Config mods = new TomlParser().parse(in);
            List<Config> entries = mods.get("mods");
            // Only the first [[mods]] entry counts; any further entries are ignored.
            modId = entries.get(0).get("modId");
        }
        Class<?> modClass = Class.forName(MOD_CLASS);
        // The constructed class must declare the same id in @Mod as mods.toml, or loading stops
        // here before the mod runs.
        if (!modClass.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException(MOD_CLASS + " is not the mod " + modId);
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId, modBus);
        // The mod registers its listeners and configs through this context, so it must be built
        // before any event is posted on modBus.
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (String name : SUBSCRIBERS) {
            Class<?> subscriber = Class.forName(name);
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation.modid().equals(modId) && List.of(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        // Produces one line such as "registered by <id>: 3 block, 3 item", one count for each
        // registry.
        StringJoiner filled = new StringJoiner(", ", "registered by " + modId + ": ", "");
        for (ForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            // Each registry in ForgeRegistries.ORDER gets its own RegisterEvent, and it is counted
            // straight after that event, so the count covers only what the mod added for it.
            modBus.post(new RegisterEvent(registry));
            // Only ids in the mod's namespace count, so entries from the game itself are left out.
            long count = registry.getEntries().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            filled.add(count + " " + registry.getRegistryKey().location().getPath());
        }
        report.add(filled.toString());
        for (ModConfig config : context.getConfigs()) {
            config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
            modBus.post(new ModConfigEvent.Loading(config));
            // The two static values are read after the event, so they show what the mod's config
            // listener copied out of the spec.
            report.add("config " + config.getFileName() + ": fridgeVolume " + com.renbetro.sinasfurniture.ModConfig.fridgeVolume + ", coolerVolume " + com.renbetro.sinasfurniture.ModConfig.coolerVolume);
        }
        modBus.post(new FMLCommonSetupEvent());
        // The channel's message types are read only after common setup is posted, so the list
        // reflects whatever the listeners registered during it.
        report.add("packets: " + com.renbetro.sinasfurniture.network.ModNetworking.CHANNEL.getMessageTypes().stream().map(Class::getSimpleName).sorted().toList());
        modBus.post(new FMLClientSetupEvent());
        // Screens and render layers are read after client setup, which is where a client
        // subscriber would bind them.
        report.add("screens for menus: " + ForgeRegistries.MENU_TYPES.getValues().stream().filter(MenuScreens::hasScreen).map(ForgeRegistries.MENU_TYPES::getKey).toList());
        report.add("render layers: " + ForgeRegistries.BLOCKS.getValues().stream().filter(b -> ItemBlockRenderTypes.getRenderLayer(b) != null).map(b -> b + " " + ItemBlockRenderTypes.getRenderLayer(b)).toList());
        EntityRenderersEvent.RegisterRenderers renderersEvent = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderersEvent);
        // Each collected provider is built once with a new context, and the renderer is stored
        // under its entity type.
        renderersEvent.getProviders().forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        renderers.forEach((type, renderer) -> report.add("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getSimpleName()));
        // A build event is posted once for each vanilla tab, each with a new empty list.
        for (var tab : CreativeModeTabs.VANILLA) {
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>()));
        }
        Language.getInstance().load(modId);
        // Posted on the Forge bus rather than modBus, so it reaches only subscribers registered
        // there.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        recipes = new RecipeManager();
        // Recipes must be loaded before newWorld, because the new ServerLevel is given this
        // manager.
        recipes.loadFromClassPath();
        report.add("recipes: " + recipes.getRecipes().size());
        // The world is created last, so every registration and setup step has already run.
        newWorld();
    }

    /** A new, empty server level with the player at spawn, and the client joining it. */
    public void newWorld() {
        server = new ServerLevel(recipes);
        player = new ServerPlayer(server);
        player.m_6034_(SPAWN.m_123341_() + 0.5, SPAWN.m_123342_(), SPAWN.m_123343_() + 0.5);
        // The player must be placed before join, because join copies its three coordinates to the
        // local player.
        server.m_7967_(player);
        join();
    }

    /** The client joins: protocol versions checked, recipes sent through each serializer, the level mirrored, block entities sent their update tags. */
    private void join() {
        // The connection check runs before any recipe or block is copied to the client.
        NetworkRegistry.connect();
        RecipeManager clientRecipes = new RecipeManager();
        for (Recipe<?> recipe : recipes.getRecipes()) {
            // Each recipe reaches the client only through its serializer's write and read, so
            // anything the serializer leaves out is missing on the client.
            clientRecipes.add(sendRecipe(recipe));
        }
        ClientLevel client = new ClientLevel(clientRecipes);
        // Every server block is loaded into the client level, and where both sides have a block
        // entity, the client's is given a copy of the server's update tag.
        server.getBlocks().forEach((pos, state) -> {
            BlockEntity clientBlockEntity = client.loadBlock(pos, state);
            BlockEntity blockEntity = server.m_7702_(pos);
            if (clientBlockEntity != null && blockEntity != null) {
                // Handling a copy keeps the client side from sharing the server's tag.
                clientBlockEntity.handleUpdateTag(blockEntity.m_5995_().copy());
            }
        });
        LocalPlayer localPlayer = new LocalPlayer(client);
        localPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        client.m_7967_(localPlayer);
        Minecraft minecraft = Minecraft.m_91087_();
        // The singleton's level and player are swapped and any screen is cleared, so client() and
        // localPlayer() then return this join's objects.
        minecraft.f_91073_ = client;
        minecraft.f_91074_ = localPlayer;
        minecraft.setScreen(null);
        // The client is linked to the server last, once it holds every block.
        server.setClient(client);
    }

    /**
     * Writes the recipe into a new buffer with its own serializer and reads a new instance back.
     * The unchecked cast assumes that a recipe's serializer handles the recipe's own class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T sendRecipe(T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6178_(buf, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }

    public ClientLevel client() {
        // Read from the singleton each time, so this follows whatever the latest join set.
        return Minecraft.m_91087_().f_91073_;
    }

    public LocalPlayer localPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    // ---------------------------------------------------------------- the player's commands

    /** Carries out one typed command and returns what it printed. */
    public String run(String line) {
        // Splits on runs of whitespace, so "place  chair 1 64 2 east water" gives the id chair,
        // the position (1, 64, 2), the facing east and water true. A blank line gives a[0] equal
        // to "", which falls through to unknown command.
        String[] a = line.trim().split("\\s+");
        List<String> out = new ArrayList<>();
        try {
            switch (a[0]) {
                case "tab" -> tab(out);
                // The facing defaults to north when no sixth word is given; water needs a seventh
                // word equal to "water".
                case "place" -> place(out, a[1], pos(a, 2), Direction.byName(a.length > 5 ? a[5] : "north"), a.length > 6 && a[6].equals("water"));
                case "use" -> use(out, pos(a, 1), a.length > 4 && a[4].equals("sneak"));
                case "break" -> breakBlock(out, pos(a, 1));
                case "pour" -> pour(out, pos(a, 1));
                case "look" -> look(out, pos(a, 1));
                // tick defaults to 1, take to 64 and put to 1.
                case "tick" -> tick(out, a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "move" -> move(out, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "dismount" -> {
                    player.stopRiding();
                    out.add("dismounted");
                }
                case "interact" -> interact(out, Integer.parseInt(a[1]));
                case "entities" -> entities(out);
                case "put" -> put(out, Integer.parseInt(a[1]), a[2], a.length > 3 ? Integer.parseInt(a[3]) : 1);
                case "take" -> take(out, Integer.parseInt(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 64);
                case "close" -> close(out);
                case "screen" -> screen(out);
                case "sounds" -> sounds(out);
                case "rejoin" -> rejoin(out);
                default -> out.add("unknown command: " + a[0]);
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            out.add("bad command: " + line + " (" + e.getMessage() + ")");
        }
        // Server events are appended after the command's own lines, even when the command failed.
        out.addAll(server.takeEvents());
        return String.join("\n", out);
    }

    /**
     * Reads three integers starting at from; for "use 1 64 2", pos(a, 1) reads a[1], a[2] and
     * a[3].
     */
    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private void tab(List<String> out) {
        // Takes the first tab whose key is in the mod's namespace; with none, orElseThrow throws
        // NoSuchElementException, which run's catch does not cover.
        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValues().stream()
                .filter(t -> ForgeRegistries.CREATIVE_MODE_TABS.getKey(t).getNamespace().equals(modId)).findFirst().orElseThrow();
        out.add("tab " + ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + ": " + tab.getDisplayName().getString());
        out.add("icon: " + tab.getIconItem());
        List<ItemStack> entries = tab.buildContents();
        // Entries are numbered from 1 in the order buildContents returns them.
        for (int i = 0; i < entries.size(); i++) {
            out.add((i + 1) + ". " + entries.get(i).m_41720_());
        }
    }

    /** An item by id, or by path: the mod's first, then the game's. */
    private Item item(String id) {
        // With a colon the id is used as given, so both lookups use the same key; "chair" is tried
        // as <modId>:chair first, then as new ResourceLocation("chair"), which falls to the
        // default namespace.
        ResourceLocation own = id.contains(":") ? new ResourceLocation(id) : new ResourceLocation(modId, id);
        return ForgeRegistries.ITEMS.containsKey(own) ? ForgeRegistries.ITEMS.getValue(own) : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    private BlockHitResult hit(BlockPos pos) {
        // Aims at the centre of the block (x + 0.5, y + 0.5, z + 0.5) on the UP face, with inside
        // set to false.
        return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false);
    }

    private void place(List<String> out, String id, BlockPos pos, Direction facing, boolean water) {
        Item item = item(id);
        // Refuses anything that is not a BlockItem, and also the item of Blocks.f_50016_.
        if (!(item instanceof BlockItem blockItem) || item == Blocks.f_50016_.m_5456_()) {
            out.add("no block item " + id);
            return;
        }
        if (water) {
            // The water is set before placement, so the block item sees water at pos.
            server.m_7731_(pos, Blocks.WATER.m_49966_(), 3);
        }
        // Both players face the same way, so client and server placement read the same direction.
        player.setDirection(facing);
        localPlayer().setDirection(facing);
        ItemStack stack = new ItemStack(item);
        // The client places first, then the server, each with a context built from its own level
        // and player.
        InteractionResult client = blockItem.place(new BlockPlaceContext(client(), localPlayer(), InteractionHand.MAIN_HAND, stack, hit(pos)));
        InteractionResult result = blockItem.place(new BlockPlaceContext(server, player, InteractionHand.MAIN_HAND, stack, hit(pos)));
        // The command is reported refused if either side returned FAIL; otherwise the server's
        // state at pos is printed.
        out.add(result == InteractionResult.FAIL || client == InteractionResult.FAIL ? "refused: " + id + " at " + pos : "placed " + server.m_8055_(pos) + " at " + pos);
    }

    private void use(List<String> out, BlockPos pos, boolean sneak) {
        // The sneak flag is set on both players only for this call and reset afterwards, so a
        // later command never inherits it.
        player.setShiftKeyDown(sneak);
        localPlayer().setShiftKeyDown(sneak);
        var screenBefore = Minecraft.m_91087_().screen;
        BlockState clientState = client().m_8055_(pos);
        InteractionResult client = clientState.m_60734_().m_6227_(clientState, client(), pos, localPlayer(), InteractionHand.MAIN_HAND, hit(pos));
        BlockState state = server.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, server, pos, player, InteractionHand.MAIN_HAND, hit(pos));
        player.setShiftKeyDown(false);
        localPlayer().setShiftKeyDown(false);
        out.add("use " + state.m_60734_() + ": client " + client + ", server " + result);
        // A screen is reported only if a different, non-null screen appeared during this use.
        if (Minecraft.m_91087_().screen != screenBefore && Minecraft.m_91087_().screen != null) {
            out.add("screen open: " + Minecraft.m_91087_().screen.getClass().getSimpleName());
        }
    }

    private void breakBlock(List<String> out, BlockPos pos) {
        // The client is handled first, then the server; level.f_46443_ picks which player is
        // passed to m_5707_.
        for (Level level : List.of(client(), server)) {
            BlockState state = level.m_8055_(pos);
            state.m_60734_().m_5707_(level, pos, state, level.f_46443_ ? localPlayer() : player);
            FluidState fluid = state.getFluidState();
            // The state's fluid is read before the block is replaced, so a block holding water
            // leaves water behind instead of the Blocks.f_50016_ default state.
            level.m_7731_(pos, fluid.isEmpty() ? Blocks.f_50016_.m_49966_() : Blocks.WATER.m_49966_(), 3);
        }
        out.add("broke " + pos + ": now " + server.m_8055_(pos));
    }

    private void pour(List<String> out, BlockPos pos) {
        BlockState state = server.m_8055_(pos);
        // A SimpleWaterloggedBlock that accepts water takes it in its own state; otherwise the
        // block is replaced by water only if m_60629_(null) holds; otherwise nothing changes.
        if (state.m_60734_() instanceof SimpleWaterloggedBlock waterlogged && waterlogged.m_6044_(server, pos, state, Fluids.f_76193_)) {
            waterlogged.m_7361_(server, pos, state, Fluids.f_76193_.m_76068_(false));
        } else if (state.m_60629_(null)) {
            server.m_7731_(pos, Blocks.WATER.m_49966_(), 3);
        } else {
            out.add("the water cannot go into " + state);
            return;
        }
        out.add("poured water: now " + server.m_8055_(pos));
    }

    private void look(List<String> out, BlockPos pos) {
        BlockState state = server.m_8055_(pos);
        out.add("server: " + state);
        out.add("client: " + client().m_8055_(pos));
        FluidState fluid = server.m_6425_(pos);
        // Adds "water tick scheduled" when any fluid tick in the server's list is at this
        // position.
        out.add("fluid: " + fluid.m_76152_() + (server.getFluidTicks().stream().anyMatch(t -> t.pos().equals(pos)) ? ", water tick scheduled" : ""));
        StringJoiner boxes = new StringJoiner(" ");
        // Each box of the outline shape is printed in sixteenths of a block through n.
        for (AABB box : state.m_60734_().m_5940_(state, server, pos, CollisionContext.m_82749_()).toAabbs()) {
            boxes.add("[" + n(box.minX) + " " + n(box.minY) + " " + n(box.minZ) + " " + n(box.maxX) + " " + n(box.maxY) + " " + n(box.maxZ) + "]");
        }
        out.add("outline: " + boxes);
        BlockEntity blockEntity = server.m_7702_(pos);
        // Block entity contents are shown only when the server has one, with "none" when the
        // client lacks its copy.
        if (blockEntity != null) {
            out.add("server block entity: " + contents(blockEntity));
            BlockEntity clientBlockEntity = client().m_7702_(pos);
            out.add("client block entity: " + (clientBlockEntity == null ? "none" : contents(clientBlockEntity)));
        }
    }

    /**
     * Converts block units to sixteenths rounded to three decimals: 0.5 gives 8, 0.03125 gives
     * 0.5, and 1/3 gives 5.333. Whole values print without ".0".
     */
    private static String n(double v) {
        double sixteenths = Math.round(v * 16 * 1000) / 1000.0;
        return sixteenths == Math.rint(sixteenths) ? String.valueOf((long) sixteenths) : String.valueOf(sixteenths);
    }

    private static String contents(BlockEntity blockEntity) {
        StringJoiner items = new StringJoiner(", ", "[", "]");
        if (blockEntity instanceof Container container) {
            // Lists only non-empty slots, each with its index, such as "[0: ...]".
            for (int i = 0; i < container.m_6643_(); i++) {
                if (!container.m_8020_(i).m_41619_()) {
                    items.add(i + ": " + container.m_8020_(i));
                }
            }
        }
        CompoundTag tag = blockEntity.saveWithoutMetadata();
        // The working and cookingTime fields are added only when the saved tag has a "working"
        // key.
        String state = tag.m_128441_("working") ? " working " + tag.m_128471_("working") + ", cookingTime " + tag.m_128451_("cookingTime") : "";
        return blockEntity.getClass().getSimpleName() + " " + items + state;
    }

    private void tick(List<String> out, int n) {
        Minecraft minecraft = Minecraft.m_91087_();
        for (int i = 0; i < n; i++) {
            server.tick();
            // After the server tick, an open menu whose m_6875_ check fails is closed before any
            // slot changes are sent.
            if (player.containerMenu != null && !player.containerMenu.m_6875_(player)) {
                close(out);
            }
            // Slot changes are sent after the server tick and before the client tick, so the
            // client sees this tick's changes.
            sendSlotChanges();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            client().tick();
            // Each client tick is framed by START and END client tick events, with the tick of
            // minecraft.m_91106_() inside that frame.
            minecraft.m_91106_().tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        out.add("ticked " + n);
    }

    private void move(List<String> out, double x, double y, double z) {
        // Both players are moved to the same coordinates, after the server player stops riding.
        player.stopRiding();
        player.m_6034_(x, y, z);
        localPlayer().m_6034_(x, y, z);
        out.add("moved to " + x + " " + y + " " + z);
    }

    private void interact(List<String> out, int id) {
        // Linear search by entity id; the first match is used.
        for (Entity entity : server.getEntities()) {
            if (entity.getId() == id) {
                out.add("interact " + describe(entity) + ": " + entity.m_6096_(player, InteractionHand.MAIN_HAND));
                return;
            }
        }
        out.add("no entity " + id);
    }

    private void entities(List<String> out) {
        for (Entity entity : server.getEntities()) {
            StringBuilder line = new StringBuilder(describe(entity)).append(" at ").append(entity.m_20185_()).append(' ').append(entity.m_20186_()).append(' ').append(entity.m_20189_());
            if (entity instanceof ItemEntity item) {
                line.append(": ").append(item.getItem());
            }
            // Each line shows the vehicle the entity rides, then one ", ridden by" part for each
            // passenger.
            if (entity.getVehicle() != null) {
                line.append(", riding ").append(describe(entity.getVehicle()));
            }
            for (Entity passenger : entity.m_20197_()) {
                line.append(", ridden by ").append(describe(passenger));
            }
            out.add(line.toString());
        }
    }

    private static String describe(Entity entity) {
        EntityType<?> type = entity.getType();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        // An entity type with no registry key falls back to the type's own text.
        return "entity " + entity.getId() + " " + (id != null ? id : type);
    }

    private Slot slot(List<String> out, int index) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            out.add("no menu is open");
            return null;
        }
        // An index outside the open menu throws IllegalArgumentException, which run reports as a
        // bad command; no open menu gives a message and null instead.
        if (index < 0 || index >= menu.slots.size()) {
            throw new IllegalArgumentException("the menu has no slot " + index);
        }
        return menu.slots.get(index);
    }

    /** The server menu's changed slots reach the client's open menu of the same id through its slots, as the game sends them. */
    private void sendSlotChanges() {
        AbstractContainerMenu menu = player.containerMenu;
        AbstractContainerMenu clientMenu = localPlayer().containerMenu;
        if (menu != null) {
            // broadcastChanges maps slot index to new stack; the changes are copied only when the
            // client's open menu has the same containerId, so a different client menu is never
            // written.
            Map<Integer, ItemStack> changed = menu.broadcastChanges();
            if (clientMenu != null && clientMenu.containerId == menu.containerId) {
                changed.forEach((index, item) -> clientMenu.slots.get(index).set(item));
            }
        }
    }

    private void put(List<String> out, int index, String id, int count) {
        Slot slot = slot(out, index);
        if (slot != null) {
            // Replaces whatever the slot held, then sends the change at once rather than waiting
            // for a tick.
            slot.set(new ItemStack(item(id), count));
            sendSlotChanges();
            out.add("slot " + index + ": " + slot.getItem());
        }
    }

    private void take(List<String> out, int index, int count) {
        Slot slot = slot(out, index);
        if (slot != null) {
            // Removes up to count items from the slot; the take command asks for 64 by default.
            ItemStack taken = slot.remove(count);
            sendSlotChanges();
            out.add("took " + taken + "; slot " + index + ": " + slot.getItem());
        }
    }

    private void close(List<String> out) {
        if (player.containerMenu == null) {
            out.add("no menu is open");
            return;
        }
        // The server menu is closed first, then the client's if it has one, and the screen is
        // cleared last.
        player.containerMenu.m_6877_(player);
        player.containerMenu = null;
        if (localPlayer().containerMenu != null) {
            localPlayer().containerMenu.m_6877_(localPlayer());
            localPlayer().containerMenu = null;
        }
        Minecraft.m_91087_().setScreen(null);
        out.add("closed the menu");
    }

    private void screen(List<String> out) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Only container screens are described; any other screen reports as none.
        if (!(minecraft.screen instanceof AbstractContainerScreen<?> screen)) {
            out.add("no screen is open");
            return;
        }
        out.add("screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\" image " + screen.getImageWidth() + "x" + screen.getImageHeight()
                + " in " + Minecraft.GUI_WIDTH + "x" + Minecraft.GUI_HEIGHT + ", menu " + screen.getMenu().getClass().getSimpleName() + " with " + screen.getMenu().slots.size() + " slots");
        // Every blit recorded in the last frame is printed, one a line.
        for (GuiGraphics.Blit blit : minecraft.lastFrame.getDraws()) {
            out.add(blit.toString());
        }
    }

    private void sounds(List<String> out) {
        Map<SoundInstance, Channel> playing = Minecraft.m_91087_().m_91106_().getPlaying();
        // When nothing plays, "no sounds" is the only line, since forEach adds none.
        if (playing.isEmpty()) {
            out.add("no sounds");
        }
        playing.forEach((sound, channel) -> out.add(String.format(Locale.ROOT, "sound %s at %.1f %.1f %.1f%s volume %.3f", sound.getLocation(), sound.getX(), sound.getY(), sound.getZ(),
                sound.isLooping() ? " looping" : "", sound instanceof TickableSoundInstance ? sound.getVolume() : channel.getVolume())));
    }

    /** Saves the world (blocks, block entities through saveAdditional), loads it into a new server level, and the client joins again. */
    private void rejoin(List<String> out) {
        // The menu is closed before saving, so its close logic runs on the old level.
        if (player.containerMenu != null) {
            close(out);
        }
        player.stopRiding();
        Map<BlockPos, BlockState> blocks = new LinkedHashMap<>(server.getBlocks());
        Map<BlockPos, CompoundTag> saved = new LinkedHashMap<>();
        // Each block entity's tag is saved as a copy, so the new level shares nothing with the old
        // one.
        server.getBlockEntities().forEach((pos, blockEntity) -> saved.put(pos, blockEntity.saveWithoutMetadata().copy()));
        List<Entity> entities = new ArrayList<>(server.getEntities());
        // The old player is left out of the saved entities and replaced by a new ServerPlayer at
        // its saved position.
        entities.remove(player);
        // The client is unlinked from the old level before that level is dropped.
        server.setClient(null);
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        server = new ServerLevel(recipes);
        blocks.forEach((pos, state) -> {
            BlockEntity blockEntity = server.loadBlock(pos, state);
            // A saved tag is loaded only where the new level created a block entity at that
            // position.
            if (blockEntity != null && saved.containsKey(pos)) {
                blockEntity.m_142466_(saved.get(pos));
            }
        });
        for (Entity entity : entities) {
            server.m_7967_(entity);
        }
        player = new ServerPlayer(server);
        player.m_6034_(x, y, z);
        server.m_7967_(player);
        join();
        // Prints a line such as "saved 12 blocks and 2 block entities; rejoined".
        out.add("saved " + blocks.size() + " blocks and " + saved.size() + " block entities; rejoined");
    }
}
