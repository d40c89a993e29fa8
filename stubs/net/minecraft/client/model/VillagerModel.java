// Host stand-in (stubs/), not Minecraft or Forge: the villager model; its parts come from the root.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart head;
    private final ModelPart arms;

    public VillagerModel(ModelPart root) {
        head = root.getChild("head");
        arms = root.getChild("arms");
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }
}
