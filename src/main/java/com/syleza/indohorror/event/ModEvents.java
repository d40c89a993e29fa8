/*
 * Sets up six mod entity types: attribute sets for each, and a base spawn placement for five of
 * them. Every placement is on the ground and uses the no-leaves motion-blocking heightmap. REPLACE
 * drops any earlier placement predicate for a type, so each method reference below becomes the
 * base rule that later AND registrations can only narrow.
 */
package com.syleza.indohorror.event;

import com.syleza.indohorror.entity.GenderuwoEntity;
import com.syleza.indohorror.entity.KuntilanakEntity;
import com.syleza.indohorror.entity.KuyangBodyEntity;
import com.syleza.indohorror.entity.KuyangEntity;
import com.syleza.indohorror.entity.PocongEntity;
import com.syleza.indohorror.entity.TuyulEntity;
import com.syleza.indohorror.registry.ModEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "indohorror", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // KUYANG_BODY is given attributes here but no spawn placement below, so placement rules in
        // this class cover the other five types only.
        event.put(ModEntities.KUYANG_BODY.get(), KuyangBodyEntity.createAttributes().m_22265_());
        event.put(ModEntities.KUYANG.get(), KuyangEntity.createAttributes().m_22265_());
        event.put(ModEntities.POCONG.get(), PocongEntity.createAttributes().m_22265_());
        event.put(ModEntities.KUNTILANAK.get(), KuntilanakEntity.createAttributes().m_22265_());
        event.put(ModEntities.GENDERUWO.get(), GenderuwoEntity.createAttributes().m_22265_());
        event.put(ModEntities.TUYUL.get(), TuyulEntity.createAttributes().m_22265_());
    }

    /**
     * HorrorSpawnManager adds its own rules for the same types with AND, after this handler, so a
     * spawn must pass both.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Each register call is keyed by its own entity type, so the order of these five calls
        // does not change the outcome.
        event.register(ModEntities.POCONG.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            PocongEntity::checkPocongSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.KUNTILANAK.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            KuntilanakEntity::checkKuntilanakSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.KUYANG.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            KuyangEntity::checkKuyangSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);
        
        event.register(ModEntities.GENDERUWO.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            GenderuwoEntity::checkGenderuwoSpawnRules,
            SpawnPlacementRegisterEvent.Operation.REPLACE);

        // TUYUL is the only type here whose base rule is the shared Monster method rather than a
        // check method on its own entity class.
        event.register(ModEntities.TUYUL.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            Monster::m_219013_,
            SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

}
