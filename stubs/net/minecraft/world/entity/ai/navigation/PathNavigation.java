// Host stand-in (stubs/), not Minecraft or Forge: moves the mob straight toward an entity or a point each tick by its movement speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private Entity targetEntity;
    private Vec3 targetPos;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    public boolean m_5624_(Entity entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        speedModifier = speed;
        return true;
    }

    /** Stand-in names for moving to a point and for having nowhere to go. */
    public void moveTo(Vec3 pos, double speed) {
        targetEntity = null;
        targetPos = pos;
        speedModifier = speed;
    }

    public boolean isDone() { return targetEntity == null && targetPos == null; }

    public void m_26517_(double speed) { speedModifier = speed; }

    public void m_26573_() {
        targetEntity = null;
        targetPos = null;
    }

    public void m_26569_() { }
    public void m_7008_(boolean canFloat) { }

    /** Stand-in: one tick of movement. */
    public void tick() {
        Vec3 goal = targetEntity != null && targetEntity.m_6084_() ? targetEntity.m_20182_() : targetPos;
        if (goal == null) return;
        double step = mob.getAttributeValue(Attributes.f_22279_) * speedModifier;
        Vec3 offset = goal.m_82546_(mob.m_20182_());
        if (offset.distanceTo(Vec3.f_82478_) <= step) {
            targetPos = null;
        } else {
            goal = mob.m_20182_().m_82549_(offset.m_82541_().m_82490_(step));
        }
        mob.m_6021_(goal.f_82479_, goal.f_82480_, goal.f_82481_);
    }
}
