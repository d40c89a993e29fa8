/*
 * Client screen for the Tuyul pouch container. It reuses the vanilla hopper GUI texture, sets a
 * 176 by 133 frame, and draws it centred on screen behind the slots that the base class renders.
 */
package com.syleza.indohorror.client.gui;

import com.syleza.indohorror.inventory.TuyulPouchContainer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TuyulPouchScreen extends AbstractContainerScreen<TuyulPouchContainer> {
    /**
     * Borrows the vanilla hopper texture, which has no namespace, so it resolves to the minecraft
     * namespace.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/hopper.png");

    public TuyulPouchScreen(TuyulPouchContainer container, Inventory inv, Component title) {
        super(container, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 133;
        // Derived from the frame height: 133 - 94 = 39.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the frame: with a screen width of 480, x = (480 - 176) / 2 = 152.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        // Copies the 176 by 133 region starting at the texture's top-left corner.
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Drawn before super so it sits beneath the container contents. m_280072_ runs last so its
        // output draws above everything else.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
