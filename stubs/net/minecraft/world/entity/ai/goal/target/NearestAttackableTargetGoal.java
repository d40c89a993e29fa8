// Host stand-in (stubs/), not Minecraft or Forge: targets the nearest living entity of the class within follow range; creative and spectator players are left out.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> targetType;
    private T found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, false);
    }

    /**
     * The mustSee and mustReach arguments are ignored here, while Minecraft's goal uses them to
     * require line of sight and a reachable path, and only searches at random intervals.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private boolean canTarget(LivingEntity e) {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        return e != mob && e.m_6084_() && mob.m_20280_(e) <= range * range && !(e instanceof Player p && (p.m_7500_() || p.m_5833_()));
    }

    @Override
    public boolean m_8036_() {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range), this::canTarget)
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public boolean m_8045_() { return mob.m_5448_() != null && canTarget(mob.m_5448_()); }

    @Override
    public void m_8056_() { mob.m_6710_(found); }

    @Override
    public void stop() { mob.m_6710_(null); }
}
