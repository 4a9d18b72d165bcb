/*
 * Tests the microwave, fridge and wood cabinet together with their menus, screens and recipes.
 * Every block is placed at POS, and commands drive use, put, take, tick, close, rejoin and break.
 * The helpers open, container and contents then read the door flag and inventory there from the
 * server or client level. The first use of each block opens only its door and the second opens its
 * menu, so openMenu and several tests depend on that order of calls. Recipe tests read the
 * client's recipe manager and run the microwave serializer directly.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.StringJoiner;
import java.util.stream.IntStream;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.renbetro.sinasfurniture.blockentities.MicrowaveBlockEntity;
import com.renbetro.sinasfurniture.client.screens.CabinetScreen;
import com.renbetro.sinasfurniture.client.screens.FridgeScreen;
import com.renbetro.sinasfurniture.client.screens.MicrowaveScreen;
import com.renbetro.sinasfurniture.menus.CabinetMenu;
import com.renbetro.sinasfurniture.menus.FridgeMenu;
import com.renbetro.sinasfurniture.menus.MicrowaveMenu;
import com.renbetro.sinasfurniture.recipes.MicrowaveRecipe;
import com.renbetro.sinasfurniture.recipes.ModRecipeTypes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** Jobs 10 to 13: the microwave and its recipes, the fridge and the cabinet, and their screens. */
class StorageTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Game game = TestGame.get();

    @BeforeEach
    void newWorld() {
        game.newWorld();
    }

    private void run(String... commands) {
        for (String command : commands) {
            game.run(command);
        }
    }

    /** Places the block at POS and uses it twice: the door opens, then the menu. */
    private void openMenu(String block) {
        run("place " + block + " 0 64 0", "use 0 64 0", "use 0 64 0");
    }

    /**
     * Reads the open property of the block at POS; this works only for blocks that have that
     * property.
     */
    private static boolean open(Level level) {
        return level.m_8055_(POS).m_61143_(BlockStateProperties.f_61446_);
    }

    /**
     * The block entity at POS must be a Container, otherwise the cast fails.
     */
    private static Container container(Level level) {
        return (Container) level.m_7702_(POS);
    }

    /**
     * Lists only non-empty slots as "index: stack", for example "0: 7 minecraft:stone, 26: 2
     * minecraft:potato".
     */
    private static String contents(Container container) {
        StringJoiner items = new StringJoiner(", ");
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) {
                items.add(i + ": " + container.m_8020_(i));
            }
        }
        return items.toString();
    }

    /**
     * Every item entity on the server, in the order getEntities returns them.
     */
    private List<String> drops() {
        return game.server.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem().toString()).toList();
    }

    @Test
    void microwaveOpensThenShowsItsMenuAndCooksForTheRecipesTime() {
        // The first use opens only the door, on both sides, and must not open a menu.
        run("place microwave 0 64 0", "use 0 64 0");
        assertTrue(open(game.server) && open(game.client()));
        assertNull(game.player.containerMenu);
        assertTrue(game.run("use 0 64 0").endsWith("screen open: MicrowaveScreen"));
        assertInstanceOf(MicrowaveMenu.class, game.player.containerMenu);

        // Putting beef starts cooking and must close the door on server and client.
        run("put 0 beef 5");
        MicrowaveBlockEntity microwave = (MicrowaveBlockEntity) game.server.m_7702_(POS);
        assertTrue(microwave.isWorking());
        assertFalse(open(game.server) || open(game.client()));
        // While it works, using the microwave again must open neither the door nor a menu.
        run("close", "use 0 64 0");
        assertFalse(open(game.server));
        assertNull(game.player.containerMenu);

        // After 99 ticks the beef is still raw, and the 100th tick (the beef recipe's time) cooks
        // all five. The client copy must match the server's.
        run("tick 99");
        assertEquals("5 minecraft:beef", microwave.m_8020_(0).toString());
        run("tick");
        assertFalse(microwave.isWorking());
        assertEquals("5 minecraft:cooked_beef", microwave.m_8020_(0).toString());
        assertEquals("5 minecraft:cooked_beef", container(game.client()).m_8020_(0).toString());
    }

    @Test
    void microwaveLeavesAnItemWithNoRecipeAsItIs() {
        openMenu("microwave");
        // 300 ticks is longer than either recipe's time, yet stone has no recipe, so it must not
        // start cooking and the door stays open.
        run("put 0 stone 3", "tick 300");
        MicrowaveBlockEntity microwave = (MicrowaveBlockEntity) game.server.m_7702_(POS);
        assertFalse(microwave.isWorking());
        assertTrue(open(game.server));
        assertTrue(game.run("take 0 1").startsWith("took 1 minecraft:stone; slot 0: 2 minecraft:stone"));
    }

    @Test
    void microwaveSlotIsLockedWhileCookingYetBreakingItDropsTheItem() {
        openMenu("microwave");
        run("put 0 potato 4");
        Container microwave = container(game.server);
        // While the microwave cooks, taking returns nothing and none of m_8016_, m_6211_, a second
        // put or m_6836_ may change slot 0. The 4 potatoes remain afterwards.
        assertTrue(game.run("take 0").startsWith("took empty"));
        assertTrue(microwave.m_8016_(0).m_41619_());
        microwave.m_6211_();
        run("put 0 stone 1");
        microwave.m_6836_(0, new ItemStack(Items.BEEF, 2));
        assertEquals("4 minecraft:potato", microwave.m_8020_(0).toString());

        // Breaking during cooking must still drop the locked potatoes, and nothing else.
        run("break 0 64 0");
        assertEquals(List.of("4 minecraft:potato"), drops());
    }

    @Test
    void recipeFilesLoadWithTheirDefaultsAndReachTheClient() {
        // The cast requires every client recipe to be a MicrowaveRecipe. The sorted list must hold
        // exactly the two recipe files with their default count of 1.
        List<String> recipes = game.client().m_7465_().getRecipes().stream().map(MicrowaveRecipe.class::cast)
                .map(r -> r.m_6423_() + ": " + r.getInput() + " -> " + r.getOutput() + " in " + r.getCookingTime()).sorted().toList();
        assertEquals(List.of("sinasfurniture:baked_potato_from_microwave: 1 minecraft:potato -> 1 minecraft:baked_potato in 200",
                "sinasfurniture:cooked_beef_from_microwave: 1 minecraft:beef -> 1 minecraft:cooked_beef in 100"), recipes);
    }

    @Test
    void serializerReadsAndSendsAGivenCountAndTimeAndRefusesAMissingKey() {
        RecipeSerializer<MicrowaveRecipe> serializer = ModRecipeTypes.MICROWAVE_SERIALIZER.get();
        ResourceLocation id = new ResourceLocation("sinasfurniture", "test");
        String json = "{\"ingredient\":{\"item\":\"minecraft:beef\"},\"result\":{\"id\":\"minecraft:cooked_beef\",\"count\":3},\"cooking_time\":7}";
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // A recipe read from the JSON round-trips through buf and must keep its id, the explicit
        // count 3 and cooking time 7.
        serializer.m_6178_(buf, serializer.m_6729_(id, JsonParser.parseString(json).getAsJsonObject()));
        MicrowaveRecipe sent = serializer.m_8005_(id, buf);
        assertEquals(0, buf.readableBytes());
        assertEquals(id, sent.m_6423_());
        assertEquals("1 minecraft:beef -> 3 minecraft:cooked_beef in 7", sent.getInput() + " -> " + sent.getOutput() + " in " + sent.getCookingTime());

        // The four objects lack the ingredient, the result, the ingredient's item and the result's
        // id respectively, and each must throw JsonSyntaxException.
        for (String missing : List.of("{\"result\":{\"id\":\"minecraft:cooked_beef\"}}", "{\"ingredient\":{\"item\":\"minecraft:beef\"}}",
                "{\"ingredient\":{},\"result\":{\"id\":\"minecraft:cooked_beef\"}}", "{\"ingredient\":{\"item\":\"minecraft:beef\"},\"result\":{}}")) {
            assertThrows(JsonSyntaxException.class, () -> serializer.m_6729_(id, JsonParser.parseString(missing).getAsJsonObject()), missing);
        }
    }

    @Test
    void fridgeAndCabinetOpenTheirDoorThenTheirMenuAndKeepTheirItems() {
        // c[1] is the container's last slot index (fridge 27 slots, cabinet 54) and c[2] is the
        // screen expected to open.
        for (String[] c : new String[][] {{"fridge", "26", "FridgeScreen"}, {"wood_cabinet", "53", "CabinetScreen"}}) {
            game.newWorld();
            run("place " + c[0] + " 0 64 0", "use 0 64 0");
            assertTrue(open(game.server) && open(game.client()), c[0]);
            assertNull(game.player.containerMenu, c[0]);
            // Using the block while sneaking must open neither a menu nor a client screen.
            run("use 0 64 0 sneak");
            assertNull(game.player.containerMenu, c[0]);
            assertNull(Minecraft.m_91087_().screen, c[0]);
            assertTrue(game.run("use 0 64 0").endsWith("screen open: " + c[2]), c[0]);

            // Nine stone go into slot 0 and two potatoes into the last slot; taking 2 leaves 7
            // stone.
            run("put 0 stone 9", "put " + c[1] + " potato 2", "take 0 2");
            String kept = "0: 7 minecraft:stone, " + c[1] + ": 2 minecraft:potato";
            assertEquals(kept, contents(container(game.client())), c[0]);
            run("close");
            assertFalse(open(game.server) || open(game.client()), c[0]);
            // The contents must survive leaving and rejoining on both sides, and breaking must
            // drop stone then potatoes.
            run("rejoin");
            assertEquals(kept, contents(container(game.server)), c[0]);
            assertEquals(kept, contents(container(game.client())), c[0]);

            run("break 0 64 0");
            assertEquals(List.of("7 minecraft:stone", "2 minecraft:potato"), drops(), c[0]);
        }
    }

    @Test
    void screensOpenForTheirMenusAndDrawTheirBackgroundCentred() {
        for (Object[] c : new Object[][] {{"microwave", "microwave", MicrowaveMenu.class, MicrowaveScreen.class, "Microwave"},
                {"fridge", "fridge", FridgeMenu.class, FridgeScreen.class, "Fridge"},
                {"wood_cabinet", "cabinet", CabinetMenu.class, CabinetScreen.class, "Cabinet"}}) {
            game.newWorld();
            String block = (String) c[0];
            openMenu(block);
            // The open screen is cast to a container screen so its menu, title and image size can
            // be read.
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().screen;
            assertInstanceOf((Class<?>) c[3], screen);
            assertInstanceOf((Class<?>) c[2], screen.getMenu());
            assertSame(game.localPlayer().containerMenu, screen.getMenu());
            assertEquals(c[4], screen.getTitle().getString());
            // The last frame must hold exactly one draw: the block's screen texture found, drawn
            // at the top-left of the centred image. For example, x = (GUI_WIDTH - 176) / 2.
            List<GuiGraphics.Blit> draws = Minecraft.m_91087_().lastFrame.getDraws();
            assertEquals(1, draws.size(), block);
            GuiGraphics.Blit blit = draws.get(0);
            assertEquals(new ResourceLocation("sinasfurniture", "textures/screen/" + c[1] + "_screen.png"), blit.texture());
            assertTrue(blit.found(), block);
            assertEquals((Minecraft.GUI_WIDTH - screen.getImageWidth()) / 2, blit.x(), block);
            assertEquals((Minecraft.GUI_HEIGHT - screen.getImageHeight()) / 2, blit.y(), block);
            assertEquals(0, blit.u() + blit.v(), block);
            assertEquals(176, screen.getImageWidth(), block);
            assertEquals(screen.getImageWidth() + "x" + screen.getImageHeight(), blit.width() + "x" + blit.height(), block);
        }
    }

    @Test
    void menusHoldTheBlocksSlotsThenThePlayers36() {
        // The second value is the block's slot count: 1 for the microwave, 27 for the fridge and
        // 54 for the cabinet.
        for (Object[] c : new Object[][] {{"microwave", 1}, {"fridge", 27}, {"wood_cabinet", 54}}) {
            game.newWorld();
            String block = (String) c[0];
            int size = (Integer) c[1];
            openMenu(block);
            // Checked for both the server player and the client's local player, each against the
            // block entity in its own level.
            for (Player player : List.of(game.player, game.localPlayer())) {
                List<Slot> slots = player.containerMenu.slots;
                Container blockEntity = container(player.m_9236_());
                assertEquals(size, blockEntity.m_6643_(), block);
                assertEquals(size + 36, slots.size(), block);
                // The block's slots come first and map one to one onto container slots 0 to size -
                // 1.
                for (int i = 0; i < size; i++) {
                    assertSame(blockEntity, slots.get(i).container, block);
                    assertEquals(i, slots.get(i).getContainerSlot(), block);
                }
                // The next 36 slots must all belong to the player's inventory and cover its slots
                // 0 to 35 once each, in any order.
                List<Slot> own = slots.subList(size, size + 36);
                assertTrue(own.stream().allMatch(s -> s.container == player.getInventory()), block);
                assertEquals(IntStream.range(0, 36).boxed().toList(), own.stream().map(Slot::getContainerSlot).sorted().toList(), block);
            }
        }
    }

    @Test
    void menuStaysOpenWithin8BlocksAndClosesWithTheDoorBeyond() {
        for (String block : List.of("microwave", "fridge", "wood_cabinet")) {
            game.newWorld();
            openMenu(block);
            // At x 8.5 the player is exactly 8 blocks from the block's centre, and the menu and
            // door must stay open. At 8.6 both must close on server and client.
            run("move 8.5 64.5 0.5", "tick");
            assertNotNull(game.player.containerMenu, block);
            assertTrue(open(game.server), block);
            run("move 8.6 64.5 0.5", "tick");
            assertNull(game.player.containerMenu, block);
            assertFalse(open(game.server) || open(game.client()), block);
        }
    }
}
