/*
 * Draws the Genderuwo with the standard player model and layer, scaled up threefold, with one
 * fixed texture and a large shadow.
 */
package com.syleza.indohorror.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syleza.indohorror.entity.GenderuwoEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GenderuwoRenderer extends MobRenderer<GenderuwoEntity, PlayerModel<GenderuwoEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/genderuwo.png");

    public GenderuwoRenderer(EntityRendererProvider.Context context) {
        // The 1.5 shadow radius is three times the 0.5 used by most renderers here, matching the
        // larger drawn size.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 1.5f);
    }

    @Override
    protected void m_7546_(GenderuwoEntity entity, PoseStack poseStack, float partialTickTime) {
        // Scales the pose uniformly by 3 before the model draws, so a normal player-sized body
        // appears three times as large on every axis.
        poseStack.m_85841_(3.0F, 3.0F, 3.0F);
    }

    @Override
    public ResourceLocation m_5478_(GenderuwoEntity entity) {
        return TEXTURE;
    }
}
