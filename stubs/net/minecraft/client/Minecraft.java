// Stand-in for the host (Minecraft), not the mod's code: the client: its level, local player, sound manager and open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
    /** The scaled GUI size screens open at. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    // level
    @Nullable
    public ClientLevel f_91073_;
    // player
    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public Screen screen;
    @Nullable
    public GuiGraphics lastFrame;
    private final SoundManager soundManager = new SoundManager();

    // getInstance
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // getSoundManager
    public SoundManager m_91106_() {
        return soundManager;
    }

    /** The server opened a menu: the client closes the one it had, makes its own through the menu type's factory, then the screen. */
    public void openMenu(MenuType<?> type, int containerId, Component title, FriendlyByteBuf buf) {
        AbstractContainerMenu menu = type.create(containerId, f_91074_.getInventory(), buf);
        if (f_91074_.containerMenu != null) {
            f_91074_.containerMenu.m_6877_(f_91074_);
        }
        f_91074_.containerMenu = menu;
        setScreen(MenuScreens.create(type, menu, f_91074_.getInventory(), title));
    }

    /** Opens the screen at the GUI size and renders it once. */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        this.lastFrame = null;
        if (screen != null) {
            screen.init(GUI_WIDTH, GUI_HEIGHT);
            lastFrame = new GuiGraphics();
            screen.render(lastFrame, 0, 0, 0.0F);
        }
    }
}
