/*
 * Runs only on the physical client and listens on the mod event bus. During client setup it
 * registers the microwave sound manager, binds three menu types to their screens and sets a render
 * layer for the doll block. In a separate renderer event it attaches a renderer to the chair seat
 * entity. Both methods are static, as the annotation-driven subscription needs, and they share no
 * state.
 */
package com.renbetro.sinasfurniture.client;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.client.screens.CabinetScreen;
import com.renbetro.sinasfurniture.client.screens.FridgeScreen;
import com.renbetro.sinasfurniture.client.screens.MicrowaveScreen;
import com.renbetro.sinasfurniture.client.sounds.MicrowaveSoundManager;
import com.renbetro.sinasfurniture.entity.SeatEntityRenderer;
import com.renbetro.sinasfurniture.menus.ModMenus;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "sinasfurniture", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registering the class itself rather than an instance hooks up its static handlers, and
        // it does so on the Forge game bus instead of the mod bus this class listens on.
        MinecraftForge.EVENT_BUS.register(MicrowaveSoundManager.class);

        // register menu screens
        MenuScreens.m_96206_(ModMenus.MICROWAVE.get(), (pMenu, inv, pTitle) -> new MicrowaveScreen(pMenu, inv, pTitle));
        // Each screen takes its menu type's own menu class, so a mismatched pair does not compile.
        MenuScreens.m_96206_(ModMenus.FRIDGE.get(), (pMenu, inv, pTitle) -> new FridgeScreen(pMenu, inv, pTitle));
        // Each factory gets the menu, the player inventory and the title when the server opens
        // that menu.
        MenuScreens.m_96206_(ModMenus.CABINET.get(), (pMenu, inv, pTitle) -> new CabinetScreen(pMenu, inv, pTitle));

        // The doll block is found in BLOCK_MAP by its ModBlocks key. The registry object behind it
        // is resolved with get(), which needs the block to be registered by the time client setup
        // runs.
        ItemBlockRenderTypes.setRenderLayer(
                ModBlockRegistry.BLOCK_MAP.get(ModBlocks.SINA_DOLL).get(),
                RenderType.m_110463_());

    }


    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // SeatEntityRenderer::new is the factory, called with the renderer context each time
        // renderers are built for the chair seat entity type.
        event.registerEntityRenderer(SinasFurnitureMod.CHAIR_ENTITY.get(), SeatEntityRenderer::new);
    }
}
