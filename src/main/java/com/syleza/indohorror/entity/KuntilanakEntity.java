/*
 * Defines a flying spirit built on StaringSpiritEntity that targets players first and then
 * villagers and golems. The constructor swaps in a FlyingMoveControl, and m_6037_ supplies a
 * matching FlyingPathNavigation, so both movement and path planning work through the air. In
 * m_8024_ it removes itself in bright daylight under open sky and, once awakened with a target,
 * blends its velocity toward that target.
 */
package com.syleza.indohorror.entity;

import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/** Ghost - chases players but also targets villagers and golems */
public class KuntilanakEntity extends StaringSpiritEntity {

    public KuntilanakEntity(EntityType<? extends StaringSpiritEntity> type, Level level) {
        super(type, level);
        // Set after super so the flying control replaces whatever the parent installed;
        // KuyangEntity uses the same arguments, 10 and true.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation nav = new FlyingPathNavigation(this, level);
        nav.m_26440_(false);
        nav.m_7008_(true);
        return nav;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The parent helper builds the shared attributes from these three values, and one extra
        // attribute is added on top at 0.15.
        return baseAttributes(20.0F, 5.0F, 0.15F)
                .m_22268_(Attributes.f_22280_, 0.15F);
    }

    public static boolean checkKuntilanakSpawnRules(EntityType<KuntilanakEntity> type,
                                                    ServerLevelAccessor level, MobSpawnType spawnType,
                                                    BlockPos pos, RandomSource random) {
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    @Override
    protected void m_8099_() {
        // super runs first so the parent's goals are in place before these target goals. Lower
        // numbers win, so a player is preferred over villagers, then iron golems, then snow
        // golems.
        super.m_8099_();

        // Priority 1: target player
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Priority 2-4: target villagers and golems
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, SnowGolem.class, true));
    }

    @Override
    public boolean m_20068_() { return true; }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The sunlight check runs only on the server and only while m_46461_ holds; brightness
        // above 0.5 together with a true m_45527_ at its block position removes the entity.
        if (this.m_9236_().m_46461_() && !this.m_9236_().f_46443_) {
            float brightness = this.m_213856_();
            BlockPos blockpos = BlockPos.m_274561_(
                    this.m_20185_(), this.m_20188_(), this.m_20189_());

            if (brightness > 0.5F && this.m_9236_().m_45527_(blockpos)) {
                this.m_146870_(); // vanishes in sunlight
            }
        }

        // When chasing: stream toward target
        if (isAwakened() && this.m_5448_() != null) {
            this.m_21563_().m_24960_(this.m_5448_(), 30f, 30f);
            Vec3 targetPos = this.m_5448_().m_146892_();
            Vec3 dir = targetPos.m_82546_(this.m_20182_()).m_82541_();
            // Each call keeps 80% of the current velocity and adds 0.025 along the unit direction,
            // so a steady chase settles where v = 0.8v + 0.025, about 0.125 per tick toward the
            // target.
            this.m_20256_(this.m_20184_().m_82490_(0.8D).m_82549_(dir.m_82490_(0.025D)));
        }
    }

    @Override public int m_8100_() { return 1200; }
    @Override protected float m_6121_() { return 0.85f; }
    @Override protected SoundEvent m_7515_() { return ModSounds.KUNTILANAK_AMBIENT.get(); }
    @Override protected SoundEvent m_7975_(DamageSource s) { return ModSounds.KUNTILANAK_HIT.get(); }
    @Override protected SoundEvent m_5592_() { return ModSounds.KUNTILANAK_HIT.get(); }
    /**
     * Unlike the Kuyang and Pocong versions, this plays at the spirit's own position and does not
     * depend on a stalked player.
     */
    @Override protected void playTeleportSound() {
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                ModSounds.KUNTILANAK_TELEPORT.get(), SoundSource.HOSTILE, 1f, 1f);
    }
    @Override protected SoundEvent getAttackSound() { return ModSounds.KUNTILANAK_HIT.get(); }
}
