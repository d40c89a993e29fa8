// Host stand-in (stubs/), not Minecraft or Forge: what a mob wants to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /** Stand-in: the entity last looked at. */
    public Entity lookAt;

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { lookAt = entity; }
}
