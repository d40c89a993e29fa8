/*
 * A small hostile mob that steals from the players it hits and can be distracted by seed items. A
 * successful melee hit on a player, when stealCooldown is zero, moves a random amount from a
 * random filled inventory slot into stolenItems. It also starts a 120-count cooldown that enables
 * the flee goal. Picking up or stealing a seed item sets seedPlayTimer; while it runs, melee and
 * targeting goals will not start, attacks return false and any target is cleared on each update.
 * stolenItems is saved and loaded with the entity and dropped on death.
 */
package com.syleza.indohorror.entity;

import com.syleza.indohorror.registry.ModSounds;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class TuyulEntity extends Monster {
    /**
     * Stolen stacks in the order they were taken, saved under the key StolenItems.
     */
    private final NonNullList<ItemStack> stolenItems = NonNullList.m_122779_();

    /**
     * Counts down by one per update when f_46443_ is false. While above zero it blocks further
     * theft and lets the avoid goal start.
     */
    private int stealCooldown = 0;
    /**
     * A positive value means the tuyul is distracted. triggerSeedDistraction sets it to a value
     * from 900 to 1199.
     */
    private int seedPlayTimer = 0;

    public TuyulEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_21553_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win: seed chasing at 1 outranks fleeing at 2, melee at 3 and wandering at
        // 4. Fleeing starts only during stealCooldown, and melee and targeting are blocked while
        // distracted.
        this.f_21345_.m_25352_(1, new PickupSeedsGoal());
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 16.0F, 1.2D, 1.3D) {
            @Override
            public boolean m_8036_() {
                return stealCooldown > 0 && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.15D, false) {
            @Override
            public boolean m_8036_() {
                return !isDistractedBySeeds() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                return !isDistractedBySeeds() && super.m_8036_();
            }
        });
    }

    @Override
    protected void m_7581_(ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_();
        // Takes seed items one at a time, so a dropped stack of 5 leaves 4 on the ground. The item
        // entity is removed only once its stack is empty. Each seed picked up restarts the
        // distraction timer, and other items use the default pickup.
        if (isSeedItem(stack)) {
            this.m_7938_(itemEntity, 1);
            stack.m_41774_(1);
            if (stack.m_41619_()) {
                itemEntity.m_146870_();
            }
            triggerSeedDistraction();
        } else {
            super.m_7581_(itemEntity);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // A distracted tuyul never lands a hit; it returns before the superclass attack runs.
        if (isDistractedBySeeds()) {
            return false;
        }

        boolean success = super.m_7327_(target);
        // Theft needs a successful hit on a player, f_46443_ false and an expired cooldown.
        if (success && target instanceof Player player && !this.m_9236_().f_46443_ && stealCooldown <= 0) {
            stealRandomItems(player);
            stealCooldown = 120;
        }
        return success;
    }

    /**
     * Collects the indexes of all non-empty slots, picks one uniformly, then takes 1 up to the
     * full stack size, so a stack of 16 yields 1 to 16 items. An empty inventory leaves everything
     * unchanged.
     */
    private void stealRandomItems(Player player) {
        List<Integer> filledSlots = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (!player.m_150109_().m_8020_(i).m_41619_()) {
                filledSlots.add(i);
            }
        }

        if (!filledSlots.isEmpty()) {
            int randomSlot = filledSlots.get(this.f_19796_.m_188503_(filledSlots.size()));
            ItemStack targetStack = player.m_150109_().m_8020_(randomSlot);

            int countToSteal = 1 + this.f_19796_.m_188503_(targetStack.m_41613_());
            ItemStack stolen = player.m_150109_().m_7407_(randomSlot, countToSteal);

            if (!stolen.m_41619_()) {
                // Stolen stacks are added here and when a saved tuyul loads. They leave only as drops
                // on death, so a tuyul that holds some is kept from despawning.
                stolenItems.add(stolen);
                this.m_21530_();
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ModSounds.TUYUL_STEAL.get(), SoundSource.HOSTILE, 1.0F, 1.0F);

                // Stealing a seed stack distracts the tuyul too, which clears its target right
                // after the hit.
                if (isSeedItem(stolen)) {
                    triggerSeedDistraction();
                }
            }
        }
    }

    private void triggerSeedDistraction() {
        // Clearing the target here stops the current chase at once rather than on the next update.
        this.seedPlayTimer = 900 + this.f_19796_.m_188503_(300);
        this.m_6710_(null);
    }

    public boolean isDistractedBySeeds() {
        return this.seedPlayTimer > 0;
    }

    private boolean isSeedItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42404_)
                || stack.m_150930_(Items.f_42578_)
                || stack.m_150930_(Items.f_42577_)
                || stack.m_150930_(Items.f_42733_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            if (this.m_21527_()) {
                this.m_6074_();
            }

            if (stealCooldown > 0) {
                stealCooldown--;
            }

            if (seedPlayTimer > 0) {
                seedPlayTimer--;
                // Drops any target set during the distraction on the next update, so targeting
                // stays off until the timer ends.
                if (this.m_5448_() != null) {
                    this.m_6710_(null);
                }
            }
        }
    }

    @Override
    public int m_8100_() {
        return 100;
    }

    @Override
    protected float m_6121_() {
        return 0.7F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.TUYUL_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.TUYUL_HIT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TUYUL_HIT.get();
    }

    @Override
    public void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
        super.m_7472_(source, looting, hitByPlayer);
        // Scatters each stolen stack at the death position after the normal drops.
        for (ItemStack item : stolenItems) {
            Containers.m_18992_(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), item);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Writes each stack into its own compound and stores the list under StolenItems, which
        // m_7378_ reads back.
        ListTag stolen = new ListTag();
        for (ItemStack item : stolenItems) {
            stolen.add(item.m_41739_(new CompoundTag()));
        }
        tag.m_128365_("StolenItems", stolen);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 10 is the compound tag type.
        ListTag stolen = tag.m_128437_("StolenItems", 10);
        // Appends loaded stacks to whatever stolenItems already holds. A tag without the key gives
        // an empty list, so nothing is added.
        for (int i = 0; i < stolen.size(); i++) {
            stolenItems.add(ItemStack.m_41712_(stolen.m_128728_(i)));
        }
    }

    /**
     * Walks toward a seed item entity within 10 blocks horizontally and 3 vertically while not
     * distracted. It takes the first match the level query returns, which need not be the closest.
     * Declaring only MOVE leaves look and target control free.
     */
    private class PickupSeedsGoal extends Goal {
        private ItemEntity targetSeed;

        public PickupSeedsGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (isDistractedBySeeds()) {
                return false;
            }

            List<ItemEntity> list = TuyulEntity.this.m_9236_().m_6443_(ItemEntity.class, TuyulEntity.this.m_20191_().m_82377_(10.0D, 3.0D, 10.0D), item ->
                    TuyulEntity.this.isSeedItem(item.m_32055_()) && item.m_6084_());
            if (!list.isEmpty()) {
                this.targetSeed = list.get(0);
                return true;
            }
            return false;
        }

        @Override
        public void m_8056_() {
            if (targetSeed != null) {
                TuyulEntity.this.m_21573_().m_5624_(targetSeed, 1.2D);
            }
        }

        @Override
        public void m_8037_() {
            // Re-issues the path on every call while the seed entity still exists; once it is gone
            // this does nothing.
            if (targetSeed != null && targetSeed.m_6084_()) {
                TuyulEntity.this.m_21573_().m_5624_(targetSeed, 1.2D);
            }
        }
    }
}
