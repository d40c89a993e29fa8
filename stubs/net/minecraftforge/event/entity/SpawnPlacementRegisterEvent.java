// Host stand-in (stubs/), not Minecraft or Forge: collects spawn placement predicates; REPLACE keeps the last one given for a type, AND adds one to it.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /** Stand-in: the predicate kept for each type. */
    public final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> predicates = new LinkedHashMap<>();

    public enum Operation { AND, REPLACE }

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        @SuppressWarnings("unchecked")
        SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) predicates.get(type);
        SpawnPlacements.SpawnPredicate<T> kept = operation == Operation.AND && before != null
                ? (t, level, spawnType, pos, random) -> before.test(t, level, spawnType, pos, random) && predicate.test(t, level, spawnType, pos, random)
                : predicate;
        predicates.put(type, kept);
    }
}
