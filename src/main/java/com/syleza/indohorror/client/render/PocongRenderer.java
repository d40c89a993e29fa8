package com.syleza.indohorror.client.render;

import com.syleza.indohorror.client.model.PocongModel;
import com.syleza.indohorror.entity.PocongEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Pocong with the villager-based PocongModel, built from the villager layer, plus a
 * fixed texture and a 0.5 shadow.
 */
public class PocongRenderer extends MobRenderer<PocongEntity, PocongModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/pocong.png");

    public PocongRenderer(EntityRendererProvider.Context context) {
        // Uses f_171210_, not the player layer the other renderers use, because PocongModel
        // extends VillagerModel.
        super(context, new PocongModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PocongEntity entity) {
        return TEXTURE;
    }
}
