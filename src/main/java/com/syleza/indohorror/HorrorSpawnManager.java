/*
 * Spawns one of three horror mobs near players at night, checking every 100 server ticks.
 * onServerTick filters levels by time of day and players by state and a random draw, then skips
 * any player who already has one of the three mob types within 42 blocks. spawnOne picks up to 16
 * random surface spots around the player and stops at the first spot that passes any of the three
 * canSpawn checks. place then positions, initialises and adds the chosen mob. The counter is the
 * only shared state, and it lives on this instance, so each registered manager keeps its own
 * count.
 */
package com.syleza.indohorror;

import com.syleza.indohorror.entity.KuntilanakEntity;
import com.syleza.indohorror.entity.KuyangEntity;
import com.syleza.indohorror.entity.PocongEntity;
import com.syleza.indohorror.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HorrorSpawnManager {
    /**
     * Counts END-phase ticks since the last check, and is reset to 0 each time it reaches 100.
     */
    private int tickCounter = 0;

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Skipping the other phase means the counter advances once per server tick instead of
        // twice.
        if (event.phase != TickEvent.Phase.END) return;
        // The pre-increment makes the 100th END tick pass: the counter goes from 99 to 100, so the
        // check runs and the counter resets.
        if (++tickCounter < 100) return; // only check every 100 ticks
        tickCounter = 0;

        for (ServerLevel level : event.getServer().m_129785_()) {
            // The time value wraps into a 24000-tick cycle, so 37000 becomes 13000 and counts as
            // night (13000 through 22999).
            long day = level.m_46468_() % 24000L;
            boolean night = day >= 13000 && day < 23000;
            if (!night || level.f_46443_) continue;

            for (Player player : level.m_6907_()) {
                // Players for which either check holds are skipped entirely.
                if (player.m_5833_() || player.m_7500_()) continue;
                // Only draws at or below 0.055 go on to the proximity check and a spawn attempt.
                if (level.f_46441_.m_188501_() > 0.055F) continue;
                // Keeps to one horror mob per area: if any Kuntilanak, Pocong or Kuyang is already
                // in the box around the player, nothing spawns.
                if (nearbyHorror(level, player.m_20183_(), 42)) continue;
                spawnOne(level, player);
            }
        }
    }

    private boolean nearbyHorror(ServerLevel level, BlockPos pos, int radius) {
        // Returns true as soon as the list built from the box around pos (grown by radius) holds
        // at least one entity of the three mod types. Other entities are filtered out by the
        // predicate.
        List<Entity> nearby = level.m_6249_(null, new AABB(pos).m_82400_(radius),
                e -> e.m_6095_() == ModEntities.KUNTILANAK.get() || e.m_6095_() == ModEntities.POCONG.get() || e.m_6095_() == ModEntities.KUYANG.get());
        return !nearby.isEmpty();
    }

    private void spawnOne(ServerLevel level, Player player) {
        BlockPos center = player.m_20183_();
        // Gives up silently after 16 rejected positions, so a night check can end with no spawn.
        for (int i = 0; i < 16; i++) {
            // Subtracting 20 centres the draw on the player: a draw of 5 gives an offset of -15.
            int dx = level.f_46441_.m_188503_(41) - 20;
            int dz = level.f_46441_.m_188503_(41) - 20;
            BlockPos p = center.m_7918_(dx, 0, dz);
            BlockPos surface = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, p);
            // Candidates that measure below 144 against the player's position are too close and
            // are rejected, and the next attempt is tried.
            if (surface.m_123331_(center) < 144) continue;

            // first matching type at this position wins
            if (canSpawnKuntilanak(level, surface)) {
                KuntilanakEntity mob = ModEntities.KUNTILANAK.get().m_20615_(level);
                if (mob != null) place(level, mob, surface);
                // Returns even when creation gave null, so a matching position ends the search
                // with or without a spawn.
                return;
            }
            if (canSpawnPocong(level, surface)) {
                PocongEntity mob = ModEntities.POCONG.get().m_20615_(level);
                if (mob != null) place(level, mob, surface);
                return;
            }
            if (canSpawnKuyang(level, surface)) {
                KuyangEntity mob = ModEntities.KUYANG.get().m_20615_(level);
                // Kuyang alone is placed at a position shifted by m_6630_(1) from the surface, not
                // at the surface itself.
                if (mob != null) place(level, mob, surface.m_6630_(1));
                return;
            }
        }
    }

    private boolean canSpawnKuntilanak(ServerLevel level, BlockPos pos) {
        // Passes only when the biome at the surface position matches the one key Biomes.f_48205_.
        return level.m_204166_(pos).m_203565_(Biomes.f_48205_);
    }

    private boolean canSpawnPocong(ServerLevel level, BlockPos pos) {
        // Relies entirely on the level's m_8802_ test at the surface position.
        return level.m_8802_(pos);
    }

    private boolean canSpawnKuyang(ServerLevel level, BlockPos pos) {
        // Passes for any biome carrying the BiomeTags.f_207605_ tag, not just one biome.
        return level.m_204166_(pos).m_203656_(BiomeTags.f_207605_);
    }

    private void place(ServerLevel level, Entity mob, BlockPos pos) {
        // Centres the mob on the block with +0.5 on x and z, gives it a random yaw from the 0..360
        // scale and zero pitch. Positioning comes before the Mob call, so that call sees the final
        // coordinates.
        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360F, 0F);
        if (mob instanceof Mob m) {
            // Only Mob instances get the NATURAL spawn initialisation, with both extra arguments
            // null.
            m.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
        }
        // Adding to the level comes last, after position and initialisation are set.
        level.m_7967_(mob);
    }
}
