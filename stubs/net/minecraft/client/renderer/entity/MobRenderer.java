// Host stand-in (stubs/), not Minecraft or Forge: a mob renderer: model, shadow radius, rotation and scale hooks; render applies them and sets up the model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    protected M f_115290_;
    /** Stand-in: the shadow radius. */
    public final float shadowRadius;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.f_115290_ = model;
        this.shadowRadius = shadowRadius;
    }

    /** Stand-in names: the model, and one frame without drawing. */
    public M getModel() { return f_115290_; }

    public void render(T entity, PoseStack poseStack, float partialTick) {
        m_7523_(entity, poseStack, entity.m_9236_().m_46467_() + partialTick, entity.f_20883_, partialTick);
        m_7546_(entity, poseStack, partialTick);
        f_115290_.m_6973_(entity, 0.0F, 0.0F, entity.m_9236_().m_46467_() + partialTick, 0.0F, 0.0F);
    }

    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) { }

    public abstract ResourceLocation m_5478_(T entity);
}
