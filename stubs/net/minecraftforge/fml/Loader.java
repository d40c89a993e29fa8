// Host stand-in (stubs/), not Minecraft or Forge: (stand-in only) loads a mod as Forge would, then posts the loading events on its bus.
package net.minecraftforge.fml;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, Registries.f_279569_);
    /** Each registry's entries by id, once loaded. */
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static Dist dist;

    public static Dist dist() { return dist; }

    /** Loads the mod once per JVM; a later call does nothing. */
    public static synchronized void load(Class<?> modClass, Dist side) throws Exception {
        if (dist != null) return;
        dist = side;
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> type : classesUnder(modClass)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Scanning covers only classes under the mod class's package and ignores modid; Forge
            // scans the whole mod file and matches the mod id.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these five registries get a RegisterEvent, in this fixed order; Forge posts one for
        // every registry.
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            RegisterEvent event = new RegisterEvent(key);
            modBus.post(event);
            REGISTRIES.put(key, event.entries);
        }
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        attributes.attributes.forEach((type, supplier) -> type.defaultAttributes = supplier);
        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        modBus.post(placements);
        SpawnPlacements.PREDICATES.putAll(placements.predicates);
        if (side == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new FMLClientSetupEvent());
        }
    }

    /** The classes under the mod class's package, in class-name order. */
    private static List<Class<?>> classesUnder(Class<?> modClass) throws Exception {
        Path location = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path root = Files.isRegularFile(location) ? FileSystems.newFileSystem(location).getPath("/") : location;
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (String file : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().toList()) {
                classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }
}
