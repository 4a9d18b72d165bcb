/*
 * Holds the deferred menu-type register for the "sinasfurniture" namespace with three entries:
 * microwave, fridge and wood_cabinet. Each entry is built with IForgeMenuType.create, so its
 * buffer constructor gets the extra data. register must be given the mod event bus before the
 * menus' get() calls can resolve.
 */
package com.renbetro.sinasfurniture.menus;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.f_256798_, "sinasfurniture");

    public static final RegistryObject<MenuType<MicrowaveMenu>> MICROWAVE =
            MENUS.register("microwave", () -> IForgeMenuType.create(MicrowaveMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

    public static final RegistryObject<MenuType<FridgeMenu>> FRIDGE =
            MENUS.register("fridge", () -> IForgeMenuType.create(FridgeMenu::new));

    public static final RegistryObject<MenuType<CabinetMenu>> CABINET =
            MENUS.register("wood_cabinet", () -> IForgeMenuType.create(CabinetMenu::new));

}
