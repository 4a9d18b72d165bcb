/*
 * Checks what mod loading leaves behind: how many entries the mod owns in each Forge registry, the
 * network channel's message types, the screens, render layer and entity renderer bound on the
 * client, the config values, and the creative tab. Only the shared Game is used, with no per-test
 * world reset, since nothing here places blocks.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import com.renbetro.sinasfurniture.ModConfig;
import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntityRenderer;
import com.renbetro.sinasfurniture.network.EvaporativeCoolerPacket;
import com.renbetro.sinasfurniture.network.MicrowaveStopSoundPacket;
import com.renbetro.sinasfurniture.network.ModNetworking;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/** Jobs 1, 2 and 14: loading, the creative tab, and the config. */
class LoadingTest {
    private final Game game = TestGame.get();

    /**
     * Counts entries whose id has the mod's namespace. The cast to ForgeRegistry is needed for
     * getEntries.
     */
    private static long own(IForgeRegistry<?> registry) {
        return ((ForgeRegistry<?>) registry).getEntries().keySet().stream().filter(id -> id.getNamespace().equals(SinasFurnitureMod.MODID)).count();
    }

    @Test
    void loadingFillsEveryRegisterAndRunsSetup() {
        // 23 blocks, each with a matching item.
        assertEquals(23, own(ForgeRegistries.BLOCKS));
        assertEquals(23, own(ForgeRegistries.ITEMS));
        assertEquals(3, own(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(3, own(ForgeRegistries.MENU_TYPES));
        assertEquals(3, own(ForgeRegistries.SOUND_EVENTS));
        assertEquals(1, own(ForgeRegistries.RECIPE_SERIALIZERS));
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(SinasFurnitureMod.MODID, "chair")));
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(SinasFurnitureMod.MODID, "red_chair")));
        assertEquals(1, own(ForgeRegistries.CREATIVE_MODE_TABS));

        // Set equality means the channel must register exactly these two packet classes and no
        // others.
        assertEquals(java.util.Set.of(MicrowaveStopSoundPacket.class, EvaporativeCoolerPacket.class), ModNetworking.CHANNEL.getMessageTypes());
        // Every menu type in the registry, not only the mod's, must have a screen bound.
        assertTrue(ForgeRegistries.MENU_TYPES.getValues().stream().allMatch(MenuScreens::hasScreen));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlockRegistry.BLOCK_MAP.get(ModBlocks.SINA_DOLL).get()));
        assertTrue(game.getRenderers().get(SinasFurnitureMod.CHAIR_ENTITY.get()) instanceof SeatEntityRenderer);
    }

    @Test
    void configIsReadAndAnOutOfRangeValueGoesBackToItsDefault() throws Exception {
        // These fields hold the loaded config; 2.0 is also the fridge hum volume asserted in
        // SoundTest.
        assertEquals(2.0, ModConfig.fridgeVolume);
        assertEquals(1.5, ModConfig.coolerVolume);
        // After loading, the config file on disk must hold the cooler entry as 1.5, the same value
        // the field reads.
        assertTrue(Files.readString(TestGame.CONFIG).contains("evaporativeCoolerVolume = 1.5"));
    }

    @Test
    void creativeTabHasItsTitleIconAndEntriesInOrder() {
        // The first line is the tab's id and title, the second its icon, and the rest are numbered
        // entries.
        List<String> lines = game.run("tab").lines().toList();
        assertEquals("tab sinasfurniture:sinasfurniture_tab: Sina's Furniture", lines.get(0));
        assertEquals("icon: 1 sinasfurniture:microwave", lines.get(1));
        List<String> entries = List.of("modern_chair_gray", "modern_sofa_gray", "leather_chair", "leather_sofa", "arm_chair_brown",
                "arm_loveseat_brown", "wood_chair_1", "wood_chair_2", "wood_table", "coffee_table_brown", "wood_cabinet", "dish_sink",
                "squat_toilet", "microwave", "evaporative_cooler", "fridge", "sina_doll", "cj_doll", "carpet_1", "carpet_2");
        // 22 lines: title, icon and 20 entries, numbered from 1 in the listed order.
        assertEquals(22, lines.size());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals((i + 1) + ". sinasfurniture:" + entries.get(i), lines.get(i + 2));
        }
    }
}
