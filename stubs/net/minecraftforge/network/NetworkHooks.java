// Stand-in for the host (Forge), not the mod's code: closes the open menu, opens one on the server and, from a buffer holding the position, its menu and screen on the client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        if (menu == null) {
            return;
        }
        if (player.containerMenu != null) {
            player.containerMenu.m_6877_(player);
        }
        player.containerMenu = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130064_(pos);
        Minecraft.m_91087_().openMenu(menu.getType(), id, provider.m_5446_(), buf);
    }
}
