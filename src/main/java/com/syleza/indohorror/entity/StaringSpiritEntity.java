/*
 * A hostile mob that stays in place until a nearby player has held it in view long enough, then
 * moves in front of that player and turns to melee. While dormant, m_8119_ stops its navigation,
 * zeroes its motion and runs updateStareLogic. That method picks the nearest qualifying player
 * within TRIGGER_RANGE, counts up while the two see each other and the player's view points at it,
 * and counts down by two otherwise. Reaching STARE_TICKS_TO_TELEPORT calls
 * teleportInFrontOfPlayer, which sets awakened. The three goals registered in m_8099_ check that
 * flag, so dormant and awakened behaviour switch on it. Subclasses supply the teleport and attack
 * sounds.
 */
package com.syleza.indohorror.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class StaringSpiritEntity extends Monster {
    /**
     * Distance limit in blocks for choosing, keeping and triggering on a player. It is compared
     * directly with m_20270_ results and, squared to 400, with m_20280_ results.
     */
    protected static final int TRIGGER_RANGE = 20;
    /**
     * Threshold for the stare counter. Because a miss subtracts two and a hit adds one,
     * alternating hits and misses never reach it: 0, 1, 0, 1 and so on.
     */
    protected static final int STARE_TICKS_TO_TELEPORT = 80;

    /**
     * Stare progress toward STARE_TICKS_TO_TELEPORT, never below zero. A player's hit on a dormant
     * spirit raises it to at least 20. It resets to zero on teleport or when no player qualifies.
     */
    protected int stareTicks = 0;
    /**
     * Set only in teleportInFrontOfPlayer. It gates all three goals and the branch taken in
     * m_8119_.
     */
    protected boolean awakened = false;

    /**
     * The player being watched, or null. It is replaced whenever it fails isValidTarget.
     */
    protected Player stalkingPlayer;

    protected StaringSpiritEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 12;
        this.m_21530_();
    }

    /**
     * Uses the caller's health, speed and damage values, and fixes two further attributes at 24.0
     * and 0.1.
     */
    public static AttributeSupplier.Builder baseAttributes(float health, float damage, float speed) {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, health)
                .m_22268_(Attributes.f_22279_, speed)
                .m_22268_(Attributes.f_22281_, damage)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22278_, 0.1D);
    }

    @Override
    protected void m_8099_() {
        // Melee at priority 1 outranks the look goal at 7. Melee and targeting start only while
        // awakened, and the look goal runs only while dormant.
        this.f_21345_.m_25352_(1, new AwakenedMeleeGoal());
        this.f_21345_.m_25352_(7, new DormantLookGoal());
        this.f_21346_.m_25352_(1, new AwakenedTargetGoal());
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Movement control and stare logic run only when f_46443_ is false. Otherwise only the
        // superclass update happens.
        if (this.m_9236_().f_46443_) {
            return;
        }

        // A dormant spirit has its navigation stopped and its motion zeroed on every call, so it
        // cannot drift before the stare check runs.
        if (awakened) {
            this.m_21573_().m_26517_(1.0D);
        } else {
            this.m_21573_().m_26573_();
            this.m_20256_(Vec3.f_82478_);
            this.m_6001_(0.0D, 0.0D, 0.0D);
            updateStareLogic();
        }
    }

    protected void updateStareLogic() {
        // Reacquires a player when the tracked one no longer qualifies. With nobody in range the
        // counter drops straight to zero instead of decaying.
        if (stalkingPlayer == null || !isValidTarget(stalkingPlayer)) {
            stalkingPlayer = findNearestSurvivalPlayer();
            if (stalkingPlayer == null) {
                stareTicks = 0;
                return;
            }
        }

        double distance = this.m_20270_(stalkingPlayer);
        boolean nearEnough = distance <= TRIGGER_RANGE;

        boolean mutualSight = this.m_142582_(stalkingPlayer) && stalkingPlayer.m_142582_(this);
        boolean playerLooking = playerIsLookingAtMe(stalkingPlayer);
        // A stare needs all three conditions: within 20 blocks, line of sight both ways, and the
        // player's view aimed at this entity.
        boolean staring = nearEnough && mutualSight && playerLooking;

        if (staring) {
            this.m_21563_().m_24960_(stalkingPlayer, 30.0F, 30.0F);
            stareTicks++;

            if (stareTicks >= STARE_TICKS_TO_TELEPORT) {
                teleportInFrontOfPlayer(stalkingPlayer);
            }
        } else {
            // Decay is twice the growth rate: 50 drops to 48, and 1 clamps to 0.
            stareTicks = Math.max(0, stareTicks - 2);
        }
    }

    /**
     * Normalises the vector from the player's eyes to this entity's eyes and the player's view
     * vector. Their dot product is the cosine of the angle between them.
     */
    private boolean playerIsLookingAtMe(Player player) {
        Vec3 toEntity = this.m_146892_()
                .m_82546_(player.m_146892_())
                .m_82541_();

        Vec3 look = player.m_20154_().m_82541_();
        // The view direction must lie within roughly 17 degrees of the direction to this entity.
        return look.m_82526_(toEntity) >= 0.955D;
    }

    /**
     * Scans the level's players and keeps the valid one with the smallest squared distance. The
     * range test here repeats the one in isValidTarget. Returns null when no player qualifies.
     */
    private Player findNearestSurvivalPlayer() {
        Player nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for (Player player : this.m_9236_().m_6907_()) {
            if (!isValidTarget(player)) continue;

            double distanceSq = this.m_20280_(player);
            if (distanceSq < nearestDistance && distanceSq <= TRIGGER_RANGE * TRIGGER_RANGE) {
                nearest = player;
                nearestDistance = distanceSq;
            }
        }

        return nearest;
    }

    private boolean isValidTarget(Player player) {
        // A player qualifies when m_6084_ is true, m_5833_ and m_7500_ are both false, and its
        // squared distance is at most 400.
        return player.m_6084_() && !player.m_5833_() && !player.m_7500_() && this.m_20280_(player) <= TRIGGER_RANGE * TRIGGER_RANGE;
    }

    protected void teleportInFrontOfPlayer(Player player) {
        // Aims 2.35 blocks along the player's view from the player's position, raised by 0.05. For
        // example, a player at (0, 64, 0) looking along +X gives (2.35, 64.05, 0), inside block
        // (2, 64, 0).
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 target = player.m_20182_().m_82549_(look.m_82490_(2.35D)).m_82520_(0.0D, 0.05D, 0.0D);
        BlockPos centerPos = BlockPos.m_274446_(target);

        BlockPos safePos = findSafeTeleportBlock(centerPos);
        // With no usable block the spirit stays dormant and stareTicks stays at or above the
        // threshold, so the attempt repeats on each later staring call.
        if (safePos == null) {
            return;
        }

        Vec3 finalPos = Vec3.m_82539_(safePos).m_82520_(0.0D, 0.02D, 0.0D);
        this.m_6021_(finalPos.f_82479_, finalPos.f_82480_, finalPos.f_82481_);

        // After this point the awakened goals can start, and m_6710_ gives them this player as the
        // target.
        awakened = true;
        this.m_20242_(false);
        stareTicks = 0;
        this.m_6710_(player);

        playTeleportSound();
        this.m_21563_().m_24960_(player, 180.0F, 180.0F);
        this.m_21573_().m_26569_();
        this.f_19864_ = true;
    }

    /**
     * Tries four heights, from one above the aimed block down to two below. A candidate must pass
     * m_45756_ with the bounding box moved to the block's horizontal centre and floor, and the
     * block beneath it must pass m_60804_. Returns the first candidate that passes both checks, or
     * null if none does.
     */
    private BlockPos findSafeTeleportBlock(BlockPos centerPos) {
        for (int yOffset = 1; yOffset >= -2; yOffset--) {
            BlockPos candidate = centerPos.m_6630_(yOffset);
            if (!this.m_9236_().m_45756_(this, this.m_20191_().m_82386_(candidate.m_123341_() + 0.5D - this.m_20185_(), candidate.m_123342_() - this.m_20186_(), candidate.m_123343_() + 0.5D - this.m_20189_()))) {
                continue;
            }

            BlockPos below = candidate.m_7495_();
            if (this.m_9236_().m_8055_(below).m_60804_(this.m_9236_(), below)) {
                return candidate;
            }
        }
        return null;
    }

    public boolean isAwakened() {
        return awakened;
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean success = super.m_7327_(target);
        // Plays the subclass sound only after a successful hit, with pitch from 0.92 up to just
        // under 1.08.
        if (success && getAttackSound() != null) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), getAttackSound(), SoundSource.HOSTILE, 0.8F, 0.92F + this.f_19796_.m_188501_() * 0.16F);
        }
        return success;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean damaged = super.m_6469_(source, amount);
        // A hit from a player within range while dormant makes that player the stalked one. It
        // lifts progress to at least 20 (80 / 4); because of Math.max, repeated hits do not stack.
        if (damaged && !awakened && source.m_7639_() instanceof Player player && this.m_20270_(player) <= TRIGGER_RANGE) {
            stalkingPlayer = player;
            stareTicks = Math.max(stareTicks, STARE_TICKS_TO_TELEPORT / 4);
        }
        return damaged;
    }

    @Override
    public int m_8100_() {
        return 120;
    }

    protected abstract void playTeleportSound();

    protected abstract SoundEvent getAttackSound();

    /**
     * The attack sound also serves for the two sound overrides below.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return getAttackSound();
    }

    @Override
    protected SoundEvent m_5592_() {
        return getAttackSound();
    }

    /**
     * Turns the head toward the stalked player only while dormant. It declares just the LOOK flag,
     * so movement goals are not blocked.
     */
    private final class DormantLookGoal extends Goal {
        DormantLookGoal() {
            this.m_7021_(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return !awakened && stalkingPlayer != null && isValidTarget(stalkingPlayer);
        }

        @Override
        public boolean m_8045_() {
            return m_8036_();
        }

        @Override
        public void m_8037_() {
            StaringSpiritEntity.this.m_21563_().m_24960_(stalkingPlayer, 35.0F, 35.0F);
        }
    }

    /**
     * Melee runs only while awakened, both to start and to continue. Reach is 2.4 plus the square
     * of the target's m_20205_ value, so 0.6 gives 2.76.
     */
    private final class AwakenedMeleeGoal extends MeleeAttackGoal {
        AwakenedMeleeGoal() {
            super(StaringSpiritEntity.this, 1.25D, true);
        }

        @Override
        public boolean m_8036_() {
            return awakened && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return awakened && super.m_8045_();
        }

        @Override
        protected double m_6639_(LivingEntity target) {
            return 2.4D + target.m_20205_() * target.m_20205_();
        }
    }

    /**
     * Targets the nearest player only once awakened. Only starting is gated by the flag here.
     */
    private final class AwakenedTargetGoal extends NearestAttackableTargetGoal<Player> {
        AwakenedTargetGoal() {
            super(StaringSpiritEntity.this, Player.class, true, false);
        }

        @Override
        public boolean m_8036_() {
            return awakened && super.m_8036_();
        }
    }
}
