/*
 * Defines the flying head of the Kuyang pair, built on StaringSpiritEntity with flying movement, a
 * four-level target list and a velocity chase like KuntilanakEntity. On its first server-side
 * m_8119_ it creates a KuyangBodyEntity, preferably on the surface near a village within 96
 * blocks, and links the two both ways before adding the body to the level. Damage to the head is
 * cut to a tenth except for one damage type, the body forwards doubled damage to it, and the
 * head's death removes the body, which ties their lifetimes together.
 */
package com.syleza.indohorror.entity;

import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.StructureTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/** Kuyang - flying head that drifts toward its target. Its linked body is placed near a nearby village */
public class KuyangEntity extends StaringSpiritEntity {

    private KuyangBodyEntity linkedBody;
    /**
     * Set before the body is spawned, so the spawn is tried once per entity even when the level is
     * not a ServerLevel and no body gets made.
     */
    private boolean hasInitializedBody = false;

    public KuyangEntity(EntityType<? extends StaringSpiritEntity> type, Level level) {
        super(type, level);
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
        return baseAttributes(18.0F, 6.0F, 0.20F)
                .m_22268_(Attributes.f_22280_, 0.22F);
    }

    public static boolean checkKuyangSpawnRules(EntityType<KuyangEntity> type,
                                                ServerLevelAccessor level, MobSpawnType spawnType,
                                                BlockPos pos, RandomSource random) {
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Priority 1: Attack player
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        
        // Priority 2-4: Attack villagers and golems
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, SnowGolem.class, true));
    }

    public void setLinkedBody(KuyangBodyEntity body) {
        this.linkedBody = body;
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // Spawn linked body once
        if (!this.m_9236_().f_46443_ && !hasInitializedBody && linkedBody == null) {
            hasInitializedBody = true;
            spawnLinkedBody();
        }
    }
    
    private void spawnLinkedBody() {
        BlockPos currentPos = this.m_20183_();
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Look for the nearest village
            BlockPos villagePos = serverLevel.m_215011_(StructureTags.f_215889_, currentPos, 100, false);
            BlockPos spawnPos = currentPos;
            
            if (villagePos != null && villagePos.m_123314_(currentPos, 96.0D)) {
                // Place the body on the village surface
                spawnPos = findSafeVillageSurfacePos(serverLevel, villagePos);
            }
            
            KuyangBodyEntity body = new KuyangBodyEntity(ModEntities.KUYANG_BODY.get(), this.m_9236_());
            // The body is centred on the block at +0.5 on x and z, faces the head's yaw and has
            // zero pitch.
            body.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, this.m_146908_(), 0.0F);
            // Both links are set before the body enters the level, so its first server update
            // already finds a living head instead of removing itself.
            body.setLinkedHead(this);
            this.setLinkedBody(body);
            this.m_9236_().m_7967_(body);
        }
    }

    private BlockPos findSafeVillageSurfacePos(ServerLevelAccessor level, BlockPos startPos) {
        // Tries up to 20 random offsets of -16 to 15 blocks on each horizontal axis, taking the
        // heightmap top at each. A spot is accepted when the block there and the one above pass
        // m_60795_ and the block below passes m_60804_.
        for (int i = 0; i < 20; i++) {
            int offsetX = f_19796_.m_188503_(32) - 16;
            int offsetZ = f_19796_.m_188503_(32) - 16;
            BlockPos checkPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, startPos.m_7918_(offsetX, 0, offsetZ));
            if (level.m_8055_(checkPos).m_60795_() && level.m_8055_(checkPos.m_7494_()).m_60795_()) {
                if (level.m_8055_(checkPos.m_7495_()).m_60804_(level, checkPos.m_7495_())) {
                    return checkPos;
                }
            }
        }
        // If all 20 tries fail, the heightmap top at the village position is used without any
        // checks.
        return level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, startPos);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes only a tenth of the damage unless the source is of the exempt damage type
        if (!source.m_276093_(DamageTypes.f_286979_)) {
            // Example: a 6-point hit becomes 0.6; only DamageTypes.f_286979_ goes through
            // unreduced.
            amount *= 0.1f;
        }
        return super.m_6469_(source, amount);
    }

    @Override public boolean m_20068_() { return true; }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (this.m_9236_().m_46461_() && !this.m_9236_().f_46443_) {
            float brightness = this.m_213856_();
            BlockPos blockpos = BlockPos.m_274561_(
                    this.m_20185_(), this.m_20188_(), this.m_20189_());

            if (brightness > 0.5F && this.m_9236_().m_45527_(blockpos)) {
                this.m_146870_(); // vanishes in sunlight
            }
        }

        // Lazily chase the target
        if (isAwakened() && this.m_5448_() != null) {
             this.m_21563_().m_24960_(this.m_5448_(), 30.0f, 30.0f);
             Vec3 targetPos = this.m_5448_().m_146892_();
             Vec3 dir = targetPos.m_82546_(this.m_20182_()).m_82541_();
             // Same blend as KuntilanakEntity but adding 0.03, so the steady chase speed settles
             // near 0.03 / 0.2 = 0.15 per tick.
             this.m_20256_(this.m_20184_().m_82490_(0.8D).m_82549_(dir.m_82490_(0.03D)));
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // Removing the body here pairs with the body's own check, which would otherwise remove it
        // on its next update after finding a dead head.
        if (linkedBody != null && linkedBody.m_6084_()) {
            linkedBody.m_146870_(); // despawn body with head
        }
    }

    @Override public int m_8100_() { return 120; }
    @Override protected SoundEvent m_7515_() { return ModSounds.KUYANG_AMBIENT.get(); }
    @Override protected void playTeleportSound() {
        // The sound plays at the stalked player's position and is skipped entirely when there is
        // none.
        if (stalkingPlayer != null) {
            this.m_9236_().m_6263_(null, stalkingPlayer.m_20185_(), stalkingPlayer.m_20186_(), stalkingPlayer.m_20189_(),
                    ModSounds.KUYANG_TELEPORT.get(), SoundSource.HOSTILE, 1f, 1f);
        }
    }
    @Override
    protected SoundEvent getAttackSound() {
        return ModSounds.KUYANG_HIT.get();
    }
}
