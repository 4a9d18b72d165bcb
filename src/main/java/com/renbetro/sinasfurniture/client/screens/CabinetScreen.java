/*
 * Container screen for CabinetMenu that draws one background texture centred within f_96543_ by
 * f_96544_. The constructor fixes the sizes that m_7286_ later uses both to centre the texture and
 * as arguments to m_280218_.
 */
package com.renbetro.sinasfurniture.client.screens;

import com.renbetro.sinasfurniture.menus.CabinetMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class CabinetScreen extends AbstractContainerScreen<CabinetMenu> {

    private static final ResourceLocation  CABINET_SCREEN =new ResourceLocation("sinasfurniture", "textures/screen/cabinet_screen.png");

    public CabinetScreen(CabinetMenu menu, net.minecraft.world.entity.player.Inventory inv, Component cabinet) {
        super(menu,inv,cabinet);

        this.f_97727_=222;
        this.f_97726_ =176;
        // Only this screen sets f_97731_; the fridge and microwave screens keep the inherited
        // value.
        this.f_97731_=128;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Integer division floors odd gaps: f_96543_ = 427 with f_97726_ = 176 gives x = 125.
        int x = (this.f_96543_-this.f_97726_) /2;
        int y=(this.f_96544_ - this.f_97727_)/2;

        guiGraphics.m_280218_(CABINET_SCREEN,x,y,0,0,f_97726_,f_97727_);

    }
}
