// Host stand-in (stubs/), not Minecraft or Forge: moves away from a nearby entity of the class.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDistance;
    private final double walkSpeed;
    private T toAvoid;

    /**
     * The sprintSpeed argument is ignored here, while Minecraft's goal switches to it whenever the
     * avoided entity is within 7 blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeed, double sprintSpeed) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDistance = maxDistance;
        this.walkSpeed = walkSpeed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        toAvoid = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82400_(maxDistance), e -> e.m_6084_() && mob.m_20270_(e) <= maxDistance)
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return toAvoid != null;
    }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().isDone(); }

    @Override
    public void m_8056_() {
        // This flees straight away from the entity by half of maxDistance, where Minecraft's goal
        // picks a random reachable spot away from it.
        Vec3 away = mob.m_20182_().m_82549_(mob.m_20182_().m_82546_(toAvoid.m_20182_()).m_82541_().m_82490_(maxDistance / 2));
        mob.m_21573_().moveTo(away, walkSpeed);
    }
}
