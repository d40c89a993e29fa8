package com.syleza.indohorror.client.render;

import com.syleza.indohorror.entity.KuyangBodyEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Kuyang body with the standard player model and its own texture, hiding two model parts
 * for every body entity.
 */
public class KuyangBodyRenderer extends MobRenderer<KuyangBodyEntity, PlayerModel<KuyangBodyEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/kuyang_body.png");

    public KuyangBodyRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
        // Set once on the one model this renderer builds, so every body entity it draws shares
        // these two hidden parts.
        f_115290_.f_102808_.f_104207_ = false;
        f_115290_.f_102809_.f_104207_ = false;
    }

    @Override
    public ResourceLocation m_5478_(KuyangBodyEntity entity) {
        return TEXTURE;
    }
}
