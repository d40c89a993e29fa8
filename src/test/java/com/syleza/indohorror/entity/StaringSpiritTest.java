/*
 * Checks how the mod's staring spirits behave in flat levels built by LoadedMod, with each test
 * placing a player and a spirit and then ticking the level and reading the results. spiritBefore
 * places a spirit at a fixed spot ahead of a player. awaken ticks the level until the spirit
 * wakes. lastSound finds the most recent play of a sound in the level's record. The tests cover
 * the stare counter filling and draining, the teleport and attack on waking, flight speed, target
 * choice, the Pocong's hop cooldown, and the Kuyang head sharing damage and death with its body.
 */
package com.syleza.indohorror.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syleza.indohorror.LoadedMod;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class StaringSpiritTest {
    /** A spirit ten blocks in front of a player at (0.5, 0.5) who looks along +z. */
    static <T extends StaringSpiritEntity> T spiritBefore(ServerPlayer player, EntityType<T> type) {
        // The spirit always goes to x 0.5, z 10.5, whatever the player's position, so a player
        // elsewhere must be turned to face it, as the hop test does.
        return CreatureRulesTest.spawn(player.m_9236_(), type, 0.5, 10.5);
    }

    static void awaken(StaringSpiritEntity spirit) {
        // The 100-tick cap stops a spirit that never wakes from hanging the test; waking took 80
        // ticks in the first test, so the cap leaves room.
        for (int i = 0; i < 100 && !spirit.isAwakened(); i++) spirit.m_9236_().tick();
    }

    static Level.PlayedSound lastSound(Level level, SoundEvent sound) {
        // Sounds are matched by identity and reduce keeps the last match; with no match
        // orElseThrow fails the test, so a bare call such as the hit-sound check works as an
        // assertion.
        return level.playedSounds.stream().filter(s -> s.sound() == sound).reduce((a, b) -> b).orElseThrow();
    }

    @Test
    void aStaredAtSpiritTeleportsBeforeThePlayerAndAttacks() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(11, 12);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        KuntilanakEntity spirit = spiritBefore(player, ModEntities.KUNTILANAK.get());
        assertTrue(spirit.m_21532_());
        // After 79 ticks the spirit is still asleep at its spawn spot, and the 80th tick wakes it.
        LoadedMod.tick(level, 79);
        assertFalse(spirit.isAwakened());
        assertEquals(new Vec3(0.5, 64, 10.5).toString(), spirit.m_20182_().toString());
        level.tick();
        assertTrue(spirit.isAwakened());
        // The spirit lands two blocks ahead of the player, who stands at z 0.5, and makes the
        // player its target.
        assertEquals(new BlockPos(0, 64, 2), spirit.m_20183_());
        assertSame(player, spirit.m_5448_());
        assertEquals(spirit.m_20189_(), lastSound(level, ModSounds.KUNTILANAK_TELEPORT.get()).z());
        LoadedMod.tick(level, 20);
        // Within 20 ticks of waking the player has lost health from the full 20.
        assertTrue(player.getHealth() < 20);
        lastSound(level, ModSounds.KUNTILANAK_HIT.get());
        level.setDayTime(1000);
        level.tick();
        // Setting the day time to 1000 and ticking once removes the spirit.
        assertTrue(spirit.isRemoved());
    }

    @Test
    void lookingAwayDrainsTheStareAndAHitLiftsIt() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(12, 12);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        PocongEntity spirit = spiritBefore(player, ModEntities.POCONG.get());
        LoadedMod.tick(level, 30);
        player.m_146922_(180);
        LoadedMod.tick(level, 10);
        // If each stared tick adds one, the counter falls from 30 to 10 over these ten ticks,
        // which is two a tick; the next ten ticks stop it at 0 rather than -10.
        assertEquals(10, spirit.stareTicks);
        LoadedMod.tick(level, 10);
        assertEquals(0, spirit.stareTicks);
        player.m_5706_(spirit);
        // After the hit the counter is 20, although it was 0 before, and the hitter becomes
        // stalkingPlayer.
        assertEquals(20, spirit.stareTicks);
        assertSame(player, spirit.stalkingPlayer);
    }

    @Test
    void withNoSolidSpotInFrontTheSpiritStaysDormant() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(13, 1);
        KuyangEntity spirit = spiritBefore(LoadedMod.player(level, 0.5, 0.5, 0), ModEntities.KUYANG.get());
        LoadedMod.tick(level, 90);
        assertFalse(spirit.isAwakened());
        // The counter went past the 80 that woke the spirit in the first test, so in this level it
        // stays asleep despite the stare; the test name says this is because there is no solid
        // spot in front.
        assertTrue(spirit.stareTicks >= 80);
    }

    @Test
    void kuntilanakAndKuyangFlyTowardTheirTargetAndAlsoTargetGolems() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(14, 12);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        KuntilanakEntity kuntilanak = spiritBefore(player, ModEntities.KUNTILANAK.get());
        assertTrue(kuntilanak.m_20068_());
        assertTrue(kuntilanak.m_21573_() instanceof FlyingPathNavigation);
        awaken(kuntilanak);
        level.tick();
        // The speed is 0.025 after one tick and 0.045 after two, so it grows from tick to tick,
        // and the negative z means the spirit heads back toward the player at z 0.5.
        assertEquals(0.025, kuntilanak.m_20184_().distanceTo(Vec3.f_82478_), 1e-3);
        level.tick();
        assertEquals(0.045, kuntilanak.m_20184_().distanceTo(Vec3.f_82478_), 1e-3);
        assertTrue(kuntilanak.m_20184_().f_82481_ < 0);

        ServerLevel other = LoadedMod.flatLevel(15, 12);
        KuyangEntity kuyang = spiritBefore(LoadedMod.player(other, 0.5, 0.5, 0), ModEntities.KUYANG.get());
        awaken(kuyang);
        other.tick();
        // The Kuyang starts faster than the Kuntilanak: 0.03 after its first tick against 0.025.
        assertEquals(0.03, kuyang.m_20184_().distanceTo(Vec3.f_82478_), 1e-3);

        ServerLevel golems = LoadedMod.flatLevel(16, 12);
        PocongEntity pocong = CreatureRulesTest.spawn(golems, ModEntities.POCONG.get(), 0.5, 0.5);
        IronGolem golem = CreatureRulesTest.spawn(golems, EntityType.IRON_GOLEM, 5.5, 0.5);
        golems.tick();
        assertSame(golem, pocong.m_5448_());
        ServerPlayer player2 = LoadedMod.player(golems, 0.5, 8.5, 0);
        golems.tick();
        // The golem is 5 blocks away and the new player is 8, yet one tick later the player is the
        // target, so a player wins over a nearer golem.
        assertSame(player2, pocong.m_5448_());
    }

    @Test
    void anAwakePocongHopsTowardItsTargetOnceEachCooldown() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(17, 12);
        ServerPlayer player = LoadedMod.player(level, 3.5, 0.5, 0);
        PocongEntity pocong = spiritBefore(player, ModEntities.POCONG.get());
        // 16.7 degrees is about atan(3/10), the angle to a spirit 3 blocks to the side and 10
        // ahead.
        player.m_146922_(16.7F); // looking at the pocong from three blocks aside
        awaken(pocong);
        // Unlike the Kuntilanak's teleport sound, this one plays at the player's z.
        assertEquals(player.m_20189_(), lastSound(level, ModSounds.POCONG_TELEPORT.get()).z());
        level.tick();
        Vec3 hop = pocong.m_20184_();
        assertEquals(0.38, hop.f_82480_, 1e-9);
        Vec3 toPlayer = player.m_20182_().m_82546_(pocong.m_20182_()).m_82541_();
        // The hop goes exactly 0.38 up and about 0.35 sideways, and the spirit faces the player
        // within 0.99 of a unit dot product.
        assertEquals(0.35, Math.hypot(hop.f_82479_, hop.f_82481_), 1e-2);
        assertTrue(pocong.m_20154_().m_82526_(toPlayer) > 0.99);
        pocong.m_20256_(Vec3.f_82478_);
        LoadedMod.tick(level, 39);
        assertEquals(Vec3.f_82478_, pocong.m_20184_());
        level.tick();
        // After the motion is zeroed, 39 ticks bring no new hop and the 40th does, so the cooldown
        // is 40 ticks.
        assertEquals(0.38, pocong.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void theKuyangPlacesItsBodyByAVillageAndTheTwoShareDamageAndDeath() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(18, 60);
        level.addVillage(new BlockPos(40, 64, 0));
        KuyangEntity head = ModEntities.KUYANG.get().m_20615_(level);
        head.m_7678_(0.5, 70, 0.5, 0, 0);
        level.m_7967_(head);
        level.tick();
        KuyangBodyEntity body = level.m_6443_(KuyangBodyEntity.class, null, e -> true).get(0);
        assertSame(head, body.getLinkedHead());
        assertEquals(64, body.m_20183_().m_123342_());
        // One tick after the head spawns, its body stands at ground level, y 64, within 16 blocks
        // of the village on x and z.
        assertTrue(Math.abs(body.m_20185_() - 40) <= 16 && Math.abs(body.m_20189_()) <= 16);

        head.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 10);
        assertEquals(17, head.getHealth(), 1e-4);
        head.m_6469_(new DamageSource(DamageTypes.f_286979_, null), 1);
        // Ten generic damage leaves the head at 17, and one point of the second damage type then
        // takes exactly one point.
        assertEquals(16, head.getHealth(), 1e-4);
        body.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 5);
        assertEquals(10, body.getHealth(), 1e-4);
        // Five damage to the body drops it to 10 and takes one point from the head, from 16 to 15.
        assertEquals(15, head.getHealth(), 1e-4);
        body.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 10);
        assertFalse(head.m_6084_());

        ServerLevel noVillage = LoadedMod.flatLevel(19, 2);
        KuyangEntity lone = ModEntities.KUYANG.get().m_20615_(noVillage);
        lone.m_7678_(0.5, 70, 0.5, 0, 0);
        noVillage.m_7967_(lone);
        noVillage.tick();
        KuyangBodyEntity loneBody = noVillage.m_6443_(KuyangBodyEntity.class, null, e -> true).get(0);
        // With no village, the body goes to the head's own block.
        assertEquals(lone.m_20183_(), loneBody.m_20183_());
        lone.m_6469_(new DamageSource(DamageTypes.f_286979_, null), 100);
        assertTrue(loneBody.isRemoved());

        KuyangBodyEntity orphan = ModEntities.KUYANG_BODY.get().m_20615_(level);
        level.m_7967_(orphan);
        level.tick();
        assertTrue(orphan.isRemoved());
        // A body spawned with no head is removed on the next tick and keeps no link.
        assertNull(orphan.getLinkedHead());
    }
}
