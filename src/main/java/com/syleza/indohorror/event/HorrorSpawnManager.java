package com.syleza.indohorror.event;

import com.syleza.indohorror.registry.ModEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
 * Horror Spawn Manager
 * 
 * Aturan spawn (di atas aturan spawn monster vanilla):
 * 1. Pocong: harus bisa melihat langit
 * 2. Kuntilanak: di dekat pohon (kayu/daun)
 * 3. Genderuwo: bawah tanah (y < 0) atau Dark Forest/Jungle
 * 4. Kuyang dan Tuyul: aturan spawn monster vanilla saja
 */
@Mod.EventBusSubscriber(modid = "indohorror", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HorrorSpawnManager {

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        
        // ModEvents registers the same five types with REPLACE; this handler runs after it (low
        // priority) and adds each rule below with AND, so a spawn must pass both.
        event.register(ModEntities.POCONG.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, level, spawnType, pos, random) -> {
                // Pocong hanya spawn di bawah langit terbuka
                return Monster.m_219013_(type, level, spawnType, pos, random) && level.m_45527_(pos);
            }, SpawnPlacementRegisterEvent.Operation.AND);

        event.register(ModEntities.KUNTILANAK.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, level, spawnType, pos, random) -> {
                // Cek apakah ada pohon di titik ini
                return Monster.m_219013_(type, level, spawnType, pos, random) && isNearTree(level, pos);
            }, SpawnPlacementRegisterEvent.Operation.AND);

        event.register(ModEntities.GENDERUWO.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, level, spawnType, pos, random) -> {
                // Strictly below zero: y = -1 qualifies, y = 0 does not.
                boolean isUnderground = pos.m_123342_() < 0; // Bawah tanah (y < 0)
                Optional<ResourceKey<Biome>> biomeKey = level.m_204166_(pos).m_203543_(); // Ambil key biome dari holder
                // If the biome has no key, only the underground test can allow a spawn.
                boolean isDarkForestOrJungle = biomeKey.isPresent() && 
                                               (biomeKey.get().equals(Biomes.f_48151_) || biomeKey.get().equals(Biomes.f_48222_)); // Dark Forest atau Jungle
                
                // The position must pass the base monster check and also be either underground or
                // in one of the two biomes.
                return Monster.m_219013_(type, level, spawnType, pos, random) && (isUnderground || isDarkForestOrJungle);
            }, SpawnPlacementRegisterEvent.Operation.AND);
            
        // Kuyang and Tuyul use only the base monster check, with no extra position rule.
        event.register(ModEntities.KUYANG.get(), 
            SpawnPlacements.Type.ON_GROUND, 
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            Monster::m_219013_,
            SpawnPlacementRegisterEvent.Operation.AND);

        event.register(ModEntities.TUYUL.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            Monster::m_219013_,
            SpawnPlacementRegisterEvent.Operation.AND);
    }

    /**
     * Only one block in this column is tested, not a radius around pos, and it is looked up twice,
     * once for each tag.
     */
    private static boolean isNearTree(ServerLevelAccessor level, BlockPos pos) {
        BlockPos topPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, pos);
        // Cek blok teratas (tepat di bawah posisi heightmap) adalah kayu/daun
        return level.m_8055_(topPos.m_7495_()).m_204336_(BlockTags.f_13035_) || 
               level.m_8055_(topPos.m_7495_()).m_204336_(BlockTags.f_13106_);
               
    }

}
