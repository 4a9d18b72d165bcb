// Stand-in for the host (Minecraft), not the mod's code: the screen of a menu; rendering draws its background.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    // imageWidth
    protected int f_97726_ = 176;
    // imageHeight
    protected int f_97727_ = 166;
    // inventoryLabelY
    protected int f_97731_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
        this.f_97731_ = this.f_97727_ - 94;
    }

    public T getMenu() {
        return menu;
    }

    public int getImageWidth() {
        return f_97726_;
    }

    public int getImageHeight() {
        return f_97727_;
    }

    /**
     * Only the background is drawn here; the game's render also draws widgets, slots, items,
     * labels and tooltips.
     */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
    }

    // renderBg
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
