package com.syleza.indohorror.client.render;

import com.syleza.indohorror.entity.TuyulEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Tuyul with a player model and a fixed texture and a 0.3 shadow. Unlike the other
 * player-model renderers here, it passes true as the model flag.
 */
public class TuyulRenderer extends MobRenderer<TuyulEntity, PlayerModel<TuyulEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("indohorror", "textures/entity/tuyul.png");

    public TuyulRenderer(EntityRendererProvider.Context context) {
        // true here where Genderuwo, Kuntilanak and the Kuyang body pass false. The shadow is
        // small, like the Kuyang's.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), true), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(TuyulEntity entity) {
        return TEXTURE;
    }
}
