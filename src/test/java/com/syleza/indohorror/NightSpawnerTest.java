/*
 * Runs the night spawner through a server ticked over an 81 by 81 stone floor (radius 40). Each
 * test checks which spirit appears in which biome and where it stands, or that day or a creative
 * player stops it. The tick helper returns as soon as any spirit exists, so a test sees the first
 * spawn only.
 */
package com.syleza.indohorror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syleza.indohorror.entity.KuntilanakEntity;
import com.syleza.indohorror.entity.KuyangEntity;
import com.syleza.indohorror.entity.PocongEntity;
import com.syleza.indohorror.entity.StaringSpiritEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import org.junit.jupiter.api.Test;

class NightSpawnerTest {
    private static ServerLevel level(ResourceKey<Biome> biome) throws Exception {
        ServerLevel level = LoadedMod.flatLevel(7, 40);
        level.setDefaultBiome(biome);
        return level;
    }

    /** Ticks the server up to the given number of ticks, or until a spirit is in the level. */
    private static List<StaringSpiritEntity> tick(ServerLevel level, int ticks) {
        MinecraftServer server = new MinecraftServer();
        server.addLevel(level);
        for (int i = 0; i < ticks; i++) {
            server.tick();
            // The spirit list is read after every tick, so a non-empty result is from the first
            // tick where one exists; an empty list means none appeared within the given ticks.
            List<StaringSpiritEntity> spirits = level.m_6443_(StaringSpiritEntity.class, null, e -> true);
            if (!spirits.isEmpty()) return spirits;
        }
        return List.of();
    }

    @Test
    void aNightForestGivesOneKuntilanakAtLeastTwelveBlocksFromThePlayer() throws Exception {
        ServerLevel level = level(Biomes.f_48205_);
        ServerPlayer player = LoadedMod.player(level, 0.5, 0.5, 0);
        player.m_7678_(0.5, 64, 0.5, 0, -90); // looking up: the spirit stays dormant
        List<StaringSpiritEntity> spawned = tick(level, 6000);
        assertEquals(1, spawned.size());
        assertTrue(spawned.get(0) instanceof KuntilanakEntity);
        // A squared distance of at least 144 means at least 12 blocks, and y 64 is the first block
        // above the stone floor at 63.
        assertTrue(spawned.get(0).m_20183_().m_123331_(player.m_20183_()) >= 144);
        assertEquals(64, spawned.get(0).m_20183_().m_123342_());

        // Another 6000 ticks on a fresh server must still leave a single spirit, so no second one
        // appears while the first is in the level.
        MinecraftServer server = new MinecraftServer();
        server.addLevel(level);
        for (int i = 0; i < 6000; i++) server.tick();
        assertEquals(1, level.m_6443_(StaringSpiritEntity.class, null, e -> true).size());
    }

    @Test
    void nothingSpawnsByDayOrForACreativePlayer() throws Exception {
        ServerLevel day = level(Biomes.f_48205_);
        day.setDayTime(0);
        LoadedMod.player(day, 0.5, 0.5, 0);
        assertEquals(List.of(), tick(day, 6000));

        ServerLevel night = level(Biomes.f_48205_);
        LoadedMod.player(night, 0.5, 0.5, 0).creative = true;
        assertEquals(List.of(), tick(night, 6000));
    }

    @Test
    void aVillageSpotGivesAPocongAndARiverSpotAKuyangAboveTheSurface() throws Exception {
        ServerLevel village = level(Biomes.f_48202_);
        village.addVillage(new BlockPos(0, 64, 0));
        LoadedMod.player(village, 0.5, 0.5, 0).m_7678_(0.5, 64, 0.5, 0, -90);
        // get(0) throws on an empty list, so a spawn that never happens also fails this test.
        assertTrue(tick(village, 6000).get(0) instanceof PocongEntity);

        ServerLevel river = level(Biomes.f_48208_);
        LoadedMod.player(river, 0.5, 0.5, 0).m_7678_(0.5, 64, 0.5, 0, -90);
        StaringSpiritEntity kuyang = tick(river, 6000).get(0);
        assertTrue(kuyang instanceof KuyangEntity);
        // The kuyang stands at y 65, one block higher than the kuntilanak's 64 in the forest case.
        assertEquals(65, kuyang.m_20183_().m_123342_());
    }
}
