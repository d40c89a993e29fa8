// Host stand-in (stubs/), not Minecraft or Forge: an entity: type, level, position, rotation, motion kept as set (no physics), box from the type's size.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    public final RandomSource f_19796_;
    public boolean f_19864_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean removed;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = new RandomSource(level.f_46441_.nextLong());
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return m_20186_() + 0.85 * type.height(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_6001_(double x, double y, double z) { m_20334_(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yaw) { yRot = yaw; }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_6021_(x, y, z);
        yRot = yaw;
        xRot = pitch;
    }

    public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.height(), m_20189_() + half);
    }

    public float m_20205_() { return type.width(); }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) {
        Vec3 offset = position.m_82546_(other.position);
        return offset.m_82526_(offset);
    }
    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }
    /** Stand-in helper. */
    public boolean isRemoved() { return removed; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean value) { noGravity = value; }

    /** A solid block right below the feet. */
    public boolean m_20096_() {
        // Minecraft keeps on-ground as a flag set when the entity moves; here it is worked out on
        // every call from the block 0.05 below the feet.
        return level.m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_() - 0.05, m_20189_())).solid();
    }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    /** Stand-in helper. */
    public int getRemainingFireTicks() { return remainingFireTicks; }

    /** Full light in daylight under open sky, dark otherwise. */
    public float m_213856_() {
        // Minecraft scales this by the light at the eyes instead of giving only 0 or 1.
        return level.m_46461_() && level.m_45527_(BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_())) ? 1.0F : 0.0F;
    }

    public boolean m_6094_() { return true; }
    public boolean m_5833_() { return false; }
    public double m_20208_(double scale) { return m_20185_() + type.width() * (2 * f_19796_.nextDouble() - 1) * scale; }
    public double m_20187_() { return m_20186_() + type.height() * f_19796_.nextDouble(); }
    public double m_20262_(double scale) { return m_20189_() + type.width() * (2 * f_19796_.nextDouble() - 1) * scale; }
    /**
     * Empty here, unlike Minecraft, whose entity tick runs the base tick, so remaining fire ticks
     * never count down.
     */
    public void m_8119_() { }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
}
