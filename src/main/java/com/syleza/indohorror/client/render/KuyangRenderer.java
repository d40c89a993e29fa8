package com.syleza.indohorror.client.render;

import com.syleza.indohorror.client.model.KuyangModel;
import com.syleza.indohorror.entity.KuyangEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Kuyang with KuyangModel, which decides part visibility on each frame, a fixed texture,
 * and a small 0.3 shadow.
 */
public class KuyangRenderer extends MobRenderer<KuyangEntity, KuyangModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/kuyang.png");

    public KuyangRenderer(EntityRendererProvider.Context context) {
        // The model is built from the standard player layer, so KuyangModel's parts match those
        // that layer provides.
        super(context, new KuyangModel(context.m_174023_(ModelLayers.f_171162_)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(KuyangEntity entity) {
        return TEXTURE;
    }
}
