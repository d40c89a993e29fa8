/*
 * Defines a hopping spirit built on StaringSpiritEntity that targets players first, then villagers
 * and golems. Its m_8024_ removes it in bright daylight under open sky. When it is awakened with a
 * target, it also launches a hop toward that target whenever m_20096_ holds and jumpCooldown has
 * run out.
 */
package com.syleza.indohorror.entity;

import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/** Pocong - hops toward its target. Also targets villagers and golems */
public class PocongEntity extends StaringSpiritEntity {

    /**
     * Counts down once per m_8024_ call. A hop sets it to 40, and because it is reduced before the
     * check, the next hop can come exactly 40 calls later.
     */
    private int jumpCooldown = 0;

    public PocongEntity(EntityType<? extends StaringSpiritEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The third value is 0.0, unlike the other spirits, and no extra attribute is added.
        return baseAttributes(20.0F, 4.0F, 0.0F);
    }

    public static boolean checkPocongSpawnRules(EntityType<PocongEntity> type,
                                                ServerLevelAccessor level, MobSpawnType spawnType,
                                                BlockPos pos, RandomSource random) {
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priority 1: target player
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Priority 2-4: target villagers and golems
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, SnowGolem.class, true));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // Vanish in sunlight
        if (this.m_9236_().m_46461_() && !this.m_9236_().f_46443_) {
            float brightness = this.m_213856_();
            BlockPos blockpos = BlockPos.m_274561_(
                    this.m_20185_(), this.m_20188_(), this.m_20189_());

            if (brightness > 0.5F && this.m_9236_().m_45527_(blockpos)) {
                this.m_146870_();
            }
        }

        // Jump toward target — hop animation
        if (jumpCooldown > 0) jumpCooldown--;
        if (isAwakened() && this.m_5448_() != null) {
            this.m_21563_().m_24960_(this.m_5448_(), 30, 30);
            if (this.m_20096_() && jumpCooldown <= 0) {
                this.m_21569_().m_24901_(); // jump
                // The direction is the normalized full 3D offset, so a target above or below
                // shortens the horizontal push. An offset of 4 across and 3 up gives components
                // 0.8 and 0.6, so the horizontal speed is 0.28 instead of 0.35.
                Vec3 dir = this.m_5448_().m_20182_()
                        .m_82546_(this.m_20182_()).m_82541_();
                
                // Face straight at the target while hopping
                float yaw = (float) (Math.atan2(dir.f_82481_, dir.f_82479_) * (180.0D / Math.PI)) - 90f;
                this.m_146922_(yaw);
                // All three angle fields get the same value so none of them lags behind during the
                // hop.
                this.f_20883_ = yaw;
                this.f_20885_ = yaw;
                
                // The vertical launch is a fixed 0.38 whatever the distance or height difference.
                this.m_20334_(dir.f_82479_ * 0.35D, 0.38D, dir.f_82481_ * 0.35D);
                jumpCooldown = 40;
            }
        }
    }

    @Override public int m_8100_() { return 120; }
    @Override protected float m_6121_() { return 0.8f; }
    @Override protected SoundEvent m_7515_() { return ModSounds.POCONG_AMBIENT.get(); }
    @Override protected void playTeleportSound() {
        // As in KuyangEntity, the sound plays at the stalked player's position and is skipped when
        // there is none.
        if (stalkingPlayer != null) {
            this.m_9236_().m_6263_(null, stalkingPlayer.m_20185_(), stalkingPlayer.m_20186_(), stalkingPlayer.m_20189_(),
                    ModSounds.POCONG_TELEPORT.get(), SoundSource.HOSTILE, 1f, 1f);
        }
    }

    @Override
    protected SoundEvent getAttackSound() {
        return ModSounds.POCONG_HIT.get();
    }
}
