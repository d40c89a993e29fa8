/*
 * Exercises creature behaviour in a flat night level. For the genderuwo it checks damage rules,
 * speed near its target, the nausea it gives and its removal by day. For the tuyul it checks
 * stealing, cooldown, fleeing, saved loot and distraction by seeds, and it also checks the effects
 * each keris gives through a player's attack. Creatures are placed on the floor at y 64 with the
 * spawn helper, and sunrise is made by setting the day time to 1000 and ticking once.
 */
package com.syleza.indohorror.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syleza.indohorror.LoadedMod;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModItems;
import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class CreatureRulesTest {
    static <T extends Mob> T spawn(Level level, EntityType<T> type, double x, double z) {
        T mob = type.m_20615_(level);
        mob.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void aGenderuwoTakesFullHitsOnlyFromAKerisSlowsNearItsTargetAndNauseatesIt() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(21, 24);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        GenderuwoEntity genderuwo = spawn(level, ModEntities.GENDERUWO.get(), 0.5, 2.5);
        player.m_5706_(genderuwo);
        // A bare hand takes only 0.05 off 500, and the generic 100 below takes only 5, so damage
        // not from a keris is cut to a twentieth. The sacred keris then removes a full 5 and the
        // demonic keris a full 9.
        assertEquals(499.95, genderuwo.getHealth(), 1e-3);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SACRED_KERIS.get()));
        player.m_5706_(genderuwo);
        assertEquals(494.95, genderuwo.getHealth(), 1e-3);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DEMONIC_KERIS.get()));
        player.m_5706_(genderuwo);
        assertEquals(485.95, genderuwo.getHealth(), 1e-3);
        genderuwo.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 100);
        assertEquals(480.95, genderuwo.getHealth(), 1e-3);
        TuyulEntity other = spawn(level, ModEntities.TUYUL.get(), 5.5, 5.5);
        other.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 4);
        // The tuyul loses the whole 4, from 12 to 8, so the cut belongs to the genderuwo alone.
        assertEquals(8, other.getHealth(), 1e-4);

        // With the player 2 blocks away the genderuwo's speed is 0.2 and the player gets 160 ticks
        // of f_19604_; with the player 20 blocks away, speed is back to 0.4.
        level.tick();
        assertEquals(0.2, genderuwo.m_21051_(Attributes.f_22279_).m_22115_());
        MobEffectInstance nausea = player.m_21124_(MobEffects.f_19604_);
        assertEquals(160, nausea.duration());
        player.m_7678_(0.5, 64, 20.5, 0, 0);
        level.tick();
        assertEquals(0.4, genderuwo.m_21051_(Attributes.f_22279_).m_22115_());
        // Sunrise removes the genderuwo on the server level, while the same on a level built with
        // true keeps it.
        level.setDayTime(1000);
        level.tick();
        assertTrue(genderuwo.isRemoved());

        Level client = new Level(true, 22);
        client.setDayTime(1000);
        GenderuwoEntity shown = spawn(client, ModEntities.GENDERUWO.get(), 0.5, 0.5);
        client.tick();
        assertFalse(shown.isRemoved());
    }

    @Test
    void aTuyulStealsOnceACooldownThenFleesAndDropsWhatItStoleOnDeath() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(23, 24);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        player.m_150109_().setItem(5, new ItemStack(ModItems.NAIL.get(), 10));
        TuyulEntity tuyul = spawn(level, ModEntities.TUYUL.get(), 0.5, 1.5);
        assertTrue(tuyul.m_6162_());
        assertTrue(tuyul.m_7327_(player));
        // The first attack takes a random 1 to 10 of the 10 nails at inventory index 5 and plays
        // the steal sound. A second attack at once still reports success but takes nothing during
        // the cooldown.
        int stolen = 10 - player.m_150109_().m_8020_(5).m_41613_();
        assertTrue(stolen >= 1 && stolen <= 10);
        assertEquals(ModSounds.TUYUL_STEAL.get(), level.playedSounds.get(0).sound());
        player.m_150109_().setItem(5, new ItemStack(ModItems.NAIL.get(), 10));
        assertTrue(tuyul.m_7327_(player));
        assertEquals(10, player.m_150109_().m_8020_(5).m_41613_());

        // After stealing, it flees: five ticks must carry it more than a block farther from the
        // player.
        float before = tuyul.m_20270_(player);
        LoadedMod.tick(level, 5);
        assertTrue(tuyul.m_20270_(player) > before + 1);
        // The tag is saved before the kill so it still holds the stolen nails; the 100-damage kill
        // then drops them as one stack of the same count.
        CompoundTag saved = new CompoundTag();
        tuyul.m_7380_(saved);
        tuyul.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 100);
        ItemStack dropped = level.m_6443_(ItemEntity.class, null, e -> true).get(0).m_32055_();
        assertTrue(dropped.m_150930_(ModItems.NAIL.get()));
        assertEquals(stolen, dropped.m_41613_());

        // A tuyul loaded from the save burns at sunrise and drops the same stolen nails.
        spawn(level, ModEntities.TUYUL.get(), 6.5, 6.5).m_7378_(saved);
        level.setDayTime(1000);
        level.tick();
        // get(1) skips the stack from the first kill, which still lies in the level.
        ItemStack droppedAtSunrise = level.m_6443_(ItemEntity.class, null, e -> true).get(1).m_32055_();
        assertTrue(droppedAtSunrise.m_150930_(ModItems.NAIL.get()));
        assertEquals(stolen, droppedAtSunrise.m_41613_());
    }

    @Test
    void seedsPickedUpOneAtATimeDistractATuyulSoItHoldsNoTargetAndItsAttacksFail() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(24, 24);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        TuyulEntity tuyul = spawn(level, ModEntities.TUYUL.get(), 0.5, 3.5);
        ItemEntity seeds = new ItemEntity(level, 0.5, 64, 3.5, new ItemStack(Items.f_42404_, 3));
        level.m_7967_(seeds);
        level.tick();
        // One seed of the 3 is taken on the first tick. While distracted, the tuyul has no target
        // and its attack neither succeeds nor hurts the player's 20 health.
        assertEquals(2, seeds.m_32055_().m_41613_());
        assertTrue(tuyul.isDistractedBySeeds());
        assertNull(tuyul.m_5448_());
        assertFalse(tuyul.m_7327_(player));
        assertEquals(20, player.getHealth());
        // After 1210 more ticks the seed item is gone, the distraction ends and attacks succeed
        // again.
        LoadedMod.tick(level, 1210);
        assertTrue(seeds.isRemoved());
        assertFalse(tuyul.isDistractedBySeeds());
        assertTrue(tuyul.m_7327_(player));
        level.setDayTime(1000);
        level.tick();
        assertTrue(tuyul.isRemoved());
    }

    @Test
    void kerisHitsGiveTheirEffectsThroughThePlayersAttack() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(25, 24);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        ItemStack sacred = new ItemStack(ModItems.SACRED_KERIS.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, sacred);
        PocongEntity target = spawn(level, ModEntities.POCONG.get(), 0.5, 2.5);
        player.m_5706_(target);
        // The sacred keris gives f_19619_ for 200 ticks at amplifier 0 and f_19613_ for 100 ticks
        // at amplifier 1, and the hit costs it one point of durability.
        assertEquals(new MobEffectInstance(MobEffects.f_19619_, 200, 0), target.m_21124_(MobEffects.f_19619_));
        assertEquals(new MobEffectInstance(MobEffects.f_19613_, 100, 1), target.m_21124_(MobEffects.f_19613_));
        assertEquals(1, sacred.getDamageValue());

        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DEMONIC_KERIS.get()));
        PocongEntity burning = spawn(level, ModEntities.POCONG.get(), 2.5, 2.5);
        player.m_5706_(burning);
        // The demonic keris gives f_19615_ for 100 ticks at amplifier 1 and sets 100 fire ticks,
        // but not the sacred keris's f_19619_.
        assertEquals(new MobEffectInstance(MobEffects.f_19615_, 100, 1), burning.m_21124_(MobEffects.f_19615_));
        assertEquals(100, burning.getRemainingFireTicks());
        assertNull(burning.m_21124_(MobEffects.f_19619_));
    }
}
