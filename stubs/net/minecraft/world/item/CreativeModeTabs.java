// Stand-in for the host (Minecraft), not the mod's code: the keys of the vanilla creative tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    // BUILDING_BLOCKS
    public static final ResourceKey<CreativeModeTab> f_256788_ = ResourceKey.create(Registries.f_279569_, new ResourceLocation("building_blocks"));

    public static final List<ResourceKey<CreativeModeTab>> VANILLA = List.of(f_256788_);
}
