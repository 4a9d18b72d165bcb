/*
 * Container screen for FridgeMenu that draws its background texture centred within f_96543_ by
 * f_96544_. It uses the 176 by 166 sizes set in the constructor both for the offset and as
 * arguments to m_280218_.
 */
package com.renbetro.sinasfurniture.client.screens;

import com.renbetro.sinasfurniture.menus.FridgeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class FridgeScreen extends AbstractContainerScreen<FridgeMenu> {

    private static final ResourceLocation FRIDGE_SCREEN = new ResourceLocation("sinasfurniture", "textures/screen/fridge_screen.png");

    public FridgeScreen(FridgeMenu menu, net.minecraft.world.entity.player.Inventory inv, Component fridge) {
        super(menu,inv,fridge);
        // f_97727_ here is 166 rather than the cabinet's 222, which changes the y offset computed
        // in m_7286_.
        this.f_97727_=166;
        this.f_97726_=176;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centring offset; f_96544_ = 300 with f_97727_ = 166 gives y = 67.
        int x = (this.f_96543_ - this.f_97726_) /2;
        int y=(this.f_96544_ - this.f_97727_)/2;

        guiGraphics.m_280218_(FRIDGE_SCREEN,x,y,0,0,f_97726_,f_97727_);

    }
}
