/*
 * Tests the spawn placement predicates that HorrorSpawnManager and ModEvents register. It posts a
 * SpawnPlacementRegisterEvent to just one of them on a fresh bus and calls the stored predicate
 * for a creature at a chosen spot. It then checks the combined rules the loaded mod applies
 * through SpawnPlacements.checkSpawnRules. All spots are fixed positions in one small night level,
 * and RandomSource seeds make the ModEvents roll repeatable.
 */
package com.syleza.indohorror;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syleza.indohorror.event.HorrorSpawnManager;
import com.syleza.indohorror.event.ModEvents;
import com.syleza.indohorror.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import org.junit.jupiter.api.Test;

class SpawnRulesTest {
    /**
     * The floor is at y 63 from -8 to 8. OPEN stands on it under open sky, UNDER_TREE is the
     * tree's lower log, ROOFED has stone six blocks above, UNDERGROUND stands on its own stone at
     * y -6, and NO_FLOOR at 20, 20 lies off the floor.
     */
    private static final BlockPos OPEN = new BlockPos(0, 64, 0);
    private static final BlockPos UNDER_TREE = new BlockPos(2, 64, 0);
    private static final BlockPos ROOFED = new BlockPos(-4, 64, 0);
    private static final BlockPos UNDERGROUND = new BlockPos(0, -5, 0);
    private static final BlockPos NO_FLOOR = new BlockPos(20, 64, 20);

    /** A night level on a floor, with a tree (two logs under leaves), a roofed spot and an underground floor. */
    private static ServerLevel world() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(3, 8);
        level.setBlock(UNDER_TREE, BlockState.LOG);
        level.setBlock(UNDER_TREE.m_7494_(), BlockState.LOG);
        level.setBlock(UNDER_TREE.m_6630_(2), BlockState.LEAVES);
        level.setBlock(ROOFED.m_6630_(6), BlockState.STONE);
        level.setBlock(UNDERGROUND.m_7495_(), BlockState.STONE);
        return level;
    }

    private static SpawnPlacementRegisterEvent postTo(Class<?> subscriber) {
        SpawnPlacementRegisterEvent event = new SpawnPlacementRegisterEvent();
        // A new bus with only the given class registered collects that class's predicates alone,
        // not the mod's combined set.
        EventBus bus = new EventBus();
        bus.register(subscriber);
        bus.post(event);
        return event;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> boolean allows(SpawnPlacementRegisterEvent event, EntityType<T> type, ServerLevel level, BlockPos pos, long seed) {
        // The cast restores the type's own generic form so the predicate can be called with it; a
        // type the subscriber did not register gives null, and the call fails.
        SpawnPlacements.SpawnPredicate<T> rule = (SpawnPlacements.SpawnPredicate<T>) event.predicates.get(type);
        return rule.test(type, level, MobSpawnType.NATURAL, pos, new RandomSource(seed));
    }

    @Test
    void horrorSpawnManagerRulesForSkyTreesDepthAndBiome() throws Exception {
        ServerLevel level = world();
        SpawnPlacementRegisterEvent rules = postTo(HorrorSpawnManager.class);
        // The pocong needs open sky, and the kuntilanak needs the tree above it. The genderuwo is
        // refused in the open, allowed underground, and allowed in the open after the default
        // biome is switched to either biome used below.
        assertTrue(allows(rules, ModEntities.POCONG.get(), level, OPEN, 0));
        assertFalse(allows(rules, ModEntities.POCONG.get(), level, ROOFED, 0));
        assertTrue(allows(rules, ModEntities.KUNTILANAK.get(), level, UNDER_TREE, 0));
        assertFalse(allows(rules, ModEntities.KUNTILANAK.get(), level, OPEN, 0));
        assertFalse(allows(rules, ModEntities.GENDERUWO.get(), level, OPEN, 0));
        assertTrue(allows(rules, ModEntities.GENDERUWO.get(), level, UNDERGROUND, 0));
        level.setDefaultBiome(Biomes.f_48151_);
        assertTrue(allows(rules, ModEntities.GENDERUWO.get(), level, OPEN, 0));
        level.setDefaultBiome(Biomes.f_48222_);
        assertTrue(allows(rules, ModEntities.GENDERUWO.get(), level, OPEN, 0));
        // The kuyang and tuyul only need a solid block below, so the open spot passes and the
        // floorless one fails.
        for (EntityType<?> type : List.of(ModEntities.KUYANG.get(), ModEntities.TUYUL.get())) {
            assertTrue(allows(rules, type, level, OPEN, 0));
            assertFalse(allows(rules, type, level, NO_FLOOR, 0));
        }
    }

    @Test
    void modEventsLetsAGenderuwoThroughOnlyOnAZeroRoll() throws Exception {
        ServerLevel level = world();
        SpawnPlacementRegisterEvent rules = postTo(ModEvents.class);
        // ModEvents lets the genderuwo through on a random roll, so at the same open spot the
        // result turns on the seed alone.
        assertTrue(allows(rules, ModEntities.GENDERUWO.get(), level, OPEN, 0)); // seed 0 rolls 0
        assertFalse(allows(rules, ModEntities.GENDERUWO.get(), level, OPEN, 1)); // seed 1 rolls 5
        // The other four pass on seed 0 and fail without a floor, so ModEvents sets a floor rule
        // for each of them.
        for (EntityType<?> type : List.of(ModEntities.POCONG.get(), ModEntities.KUNTILANAK.get(), ModEntities.KUYANG.get(), ModEntities.TUYUL.get())) {
            assertTrue(allows(rules, type, level, OPEN, 0));
            assertFalse(allows(rules, type, level, NO_FLOOR, 0));
        }
    }

    @Test
    void theLoadedModAppliesBothHandlersRulesTogether() throws Exception {
        ServerLevel level = world();
        // A spawn is refused if either handler's rule refuses. The roofed pocong fails the sky
        // rule, and the underground genderuwo passes HorrorSpawnManager's rule but still fails on
        // seed 1's nonzero roll.
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.POCONG.get(), level, MobSpawnType.NATURAL, ROOFED, new RandomSource(0)));
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.GENDERUWO.get(), level, MobSpawnType.NATURAL, UNDERGROUND, new RandomSource(0)));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.GENDERUWO.get(), level, MobSpawnType.NATURAL, UNDERGROUND, new RandomSource(1)));
    }

    @Test
    void everyRuleNeedsDarknessOrNoSkyAndASolidBlockBelow() throws Exception {
        ServerLevel level = world();
        // Daytime in a biome that allowed a genderuwo in the open shows that each rule needs
        // darkness under the sky, whatever the biome allows.
        level.setDefaultBiome(Biomes.f_48222_);
        level.setDayTime(0);
        for (SpawnPlacementRegisterEvent rules : List.of(postTo(HorrorSpawnManager.class), postTo(ModEvents.class))) {
            for (EntityType<?> type : List.of(ModEntities.POCONG.get(), ModEntities.KUYANG.get(), ModEntities.GENDERUWO.get(), ModEntities.TUYUL.get())) {
                assertFalse(allows(rules, type, level, OPEN, 0), type + " by day under the sky");
                // With no sky above, daytime does not block, so underground passes; the pocong is
                // excused because it needs the sky.
                assertTrue(allows(rules, type, level, UNDERGROUND, 0) || type == ModEntities.POCONG.get(), type + " by day with no sky");
            }
            // Over the leaves in daylight, the kuntilanak is refused by both rule sets.
            assertFalse(allows(rules, ModEntities.KUNTILANAK.get(), level, UNDER_TREE.m_6630_(3), 0), "kuntilanak by day above the leaves");
        }
    }
}
