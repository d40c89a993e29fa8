package com.syleza.indohorror;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Loader;

/** Test helper: the one load of the mod (as a client) that all tests share, and a small flat night level. */
public final class LoadedMod {
    private LoadedMod() {
    }

    public static void load() throws Exception {
        Loader.load(IndoHorror.class, Dist.CLIENT);
    }

    /** A night level with a stone floor at y 63 from -radius to radius. */
    public static ServerLevel flatLevel(long seed, int radius) throws Exception {
        load();
        ServerLevel level = new ServerLevel(seed);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.setBlock(new BlockPos(x, 63, z), BlockState.STONE);
            }
        }
        level.setDayTime(13000);
        return level;
    }

    /** A resource on the classpath, read as text; fails when it is missing. */
    public static String resource(String path) throws Exception {
        try (InputStream in = LoadedMod.class.getResourceAsStream("/" + path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Ticks the level the given number of times. */
    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public static ServerPlayer player(ServerLevel level, double x, double z, float yaw) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, 64, z, yaw, 0);
        level.m_7967_(player);
        return player;
    }
}
