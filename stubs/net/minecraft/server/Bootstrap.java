// Stand-in for the host (Minecraft), not the mod's code: registers the vanilla blocks and items before any mod.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() {
        Blocks.f_50016_.m_49966_();
        Items.AIR.m_7968_();
    }
}
