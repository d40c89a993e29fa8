package com.syleza.indohorror;

import com.syleza.indohorror.registry.ModCreativeTabs;
import com.syleza.indohorror.registry.ModEntities;
import com.syleza.indohorror.registry.ModItems;
import com.syleza.indohorror.registry.ModMenuTypes;
import com.syleza.indohorror.registry.ModSounds;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs to start the mod: it hands each register the mod bus and puts the night
 * spawner on the game bus. The @Mod.EventBusSubscriber classes are registered by the loader.
 */
@Mod("indohorror")
public class IndoHorror {
    public IndoHorror() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new HorrorSpawnManager());
    }
}
