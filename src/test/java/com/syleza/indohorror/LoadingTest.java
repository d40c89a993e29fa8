/*
 * Checks what loading the mod puts in the registries: how many entries each registry holds, that
 * every RegistryObject resolves, and that each entity type starts with its table max health as
 * both attribute base and current health.
 */
package com.syleza.indohorror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.syleza.indohorror.registry.ModCreativeTabs;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModItems;
import com.syleza.indohorror.registry.ModMenuTypes;
import com.syleza.indohorror.registry.ModSounds;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.Loader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingFillsEveryRegistryAndEveryRegistryObjectResolves() throws Exception {
        LoadedMod.load();
        // These counts change with any item, entity type, sound, menu or tab added or removed, so
        // they pin each registration list exactly.
        assertEquals(14, Loader.REGISTRIES.get(ForgeRegistries.ITEMS).size());
        assertEquals(6, Loader.REGISTRIES.get(ForgeRegistries.ENTITY_TYPES).size());
        assertEquals(14, Loader.REGISTRIES.get(ForgeRegistries.SOUND_EVENTS).size());
        assertEquals(1, Loader.REGISTRIES.get(ForgeRegistries.MENU_TYPES).size());
        assertEquals(1, Loader.REGISTRIES.get(Registries.f_279569_).size());
        // Every register is checked entry by entry, with the entry's id as the failure message.
        for (var register : List.of(ModItems.ITEMS, ModEntities.ENTITIES, ModSounds.SOUNDS, ModMenuTypes.MENUS, ModCreativeTabs.CREATIVE_MODE_TABS)) {
            register.getEntries().forEach(object -> assertNotNull(object.get(), object.getId().toString()));
        }
    }

    @Test
    void eachEntityTypeIsCreatedWithTheAttributesModEventsRegisters() throws Exception {
        ServerLevel level = LoadedMod.flatLevel(1, 2);
        Map<EntityType<? extends LivingEntity>, Double> maxHealth = Map.of(ModEntities.KUNTILANAK.get(), 20.0,
                ModEntities.POCONG.get(), 20.0, ModEntities.KUYANG.get(), 18.0, ModEntities.KUYANG_BODY.get(), 15.0,
                ModEntities.GENDERUWO.get(), 500.0, ModEntities.TUYUL.get(), 12.0);
        maxHealth.forEach((type, health) -> {
            LivingEntity entity = type.m_20615_(level);
            // KUYANG_BODY is checked as a type of its own, at 15, apart from the kuyang's 18.
            assertEquals(health, entity.m_21051_(Attributes.f_22276_).m_22115_(), type.toString());
            assertEquals(health.floatValue(), entity.getHealth(), type.toString());
        });
    }
}
