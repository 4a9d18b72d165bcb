/*
 * Container screen for MicrowaveMenu built like the fridge screen, with its own texture: fixed 176
 * by 166 sizes, a centred offset and one call to m_280218_.
 */
package com.renbetro.sinasfurniture.client.screens;

import com.renbetro.sinasfurniture.menus.MicrowaveMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MicrowaveScreen extends AbstractContainerScreen<MicrowaveMenu> {

    private static final ResourceLocation MICROWAVE_SCREEN = new ResourceLocation("sinasfurniture", "textures/screen/microwave_screen.png");


    public MicrowaveScreen(MicrowaveMenu menu, net.minecraft.world.entity.player.Inventory inventory, Component title) {
        super(menu,inventory,title);
        this.f_97727_ = 166;
        this.f_97726_ = 176;
    }


    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        // Centring offset; f_96543_ = 400 with f_97726_ = 176 gives x = 112.
        int x = (this.f_96543_ - this.f_97726_) /2;
        // Same centring on the other axis; f_96544_ = 240 with f_97727_ = 166 gives y = 37.
        int y =(this.f_96544_ - this.f_97727_)/2;

        // The sizes come from the constructor, so changing them there moves the offset and changes
        // these arguments together.
        guiGraphics.m_280218_(MICROWAVE_SCREEN,x,y,0,0, f_97726_, f_97727_);



    }
}
