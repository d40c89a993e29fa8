/*
 * Defines a heavy melee monster that chases players, changes its speed with distance to its
 * target, leaves particle trails on the client, and applies a timed effect to players it hits.
 * Spawning passes an extra random roll before the standard monster rules. In m_8119_, the server
 * branch handles removal in sunlight and the speed attribute, while the client branch only emits
 * particles, so the two never run on the same side.
 */
package com.syleza.indohorror.entity;

import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class GenderuwoEntity extends Monster {
    public GenderuwoEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the standard monster attribute set and overrides five values; the second, 0.4,
     * is the value m_8119_ restores whenever the target is far.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22277_, 100.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    public static boolean checkGenderuwoSpawnRules(EntityType<GenderuwoEntity> type, ServerLevelAccessor level,
                                                   MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The roll over 20 must land on 0, so only about one candidate position in twenty reaches
        // the standard monster check below.
        if (random.m_188503_(20) != 0) return false;
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    @Override
    protected void m_8099_() {
        // One movement goal and one targeting goal are registered, both at priority 1, so players
        // are the only kind of target its goals pick.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            if (this.m_21527_()) {
                this.m_146870_(); // vanishes in sunlight
            }
            
            // Slow down when close to the target, speed up when far away
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // The result is compared with 16.0: below it the speed becomes 0.2, otherwise 0.4.
                // The attribute is written only when the value changes, so it is not reset on
                // every call while the distance stays in the same band.
                double dist = this.m_20280_(target);
                double targetSpeed = dist < 16.0D ? 0.2D : 0.4D;
                if (this.m_21051_(Attributes.f_22279_).m_22115_() != targetSpeed) {
                    this.m_21051_(Attributes.f_22279_).m_22100_(targetSpeed);
                }
            }
        }

        if (this.m_9236_().f_46443_) {
            // Client side only: the first particle gets a small upward motion of 0.05 and the
            // second has no motion.
            this.m_9236_().m_7106_(ParticleTypes.f_123765_, this.m_20208_(0.8D), this.m_20187_(), this.m_20262_(0.8D), 0.0D, 0.05D, 0.0D);
            this.m_9236_().m_7106_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20188_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean result = super.m_7327_(target);
        // Applied only when the parent attack reports success and the target is a player; 160
        // ticks is eight seconds at amplifier 0, the lowest level.
        if (result && target instanceof Player player) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0));
        }
        return result;
    }

    @Override
    public int m_8100_() {
        return 160;
    }

    @Override
    protected float m_6121_() {
        return 1.2F;
    }

    @Override protected SoundEvent m_7515_() { return ModSounds.GENDERUWO_AMBIENT.get(); }
    @Override protected SoundEvent m_7975_(DamageSource source) { return ModSounds.GENDERUWO_HIT.get(); }
    @Override protected SoundEvent m_5592_() { return ModSounds.GENDERUWO_HIT.get(); }
}
