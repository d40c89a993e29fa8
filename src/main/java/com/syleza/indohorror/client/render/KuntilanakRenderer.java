package com.syleza.indohorror.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.syleza.indohorror.entity.KuntilanakEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Kuntilanak with the standard player model and a fixed texture, adding an extra
 * half-turn on top of the usual body rotations.
 */
public class KuntilanakRenderer extends MobRenderer<KuntilanakEntity, PlayerModel<KuntilanakEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/kuntilanak.png");

    public KuntilanakRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
    }

    @Override
    protected void m_7523_(KuntilanakEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // The base rotations run first. The half-turn is applied after them, so it stacks on their
        // result and does not replace it.
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTicks);
        // A 180-degree turn about Axis.f_252436_. Removing it would draw the model the other way
        // round.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
    }

    @Override
    public ResourceLocation m_5478_(KuntilanakEntity entity) {
        return TEXTURE;
    }
}
