// Host stand-in (stubs/), not Minecraft or Forge: the key of a registry entry, or of a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    /** Stand-in helper: the key of a registry. */
    public static <T> ResourceKey<Registry<T>> registry(String name) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name));
    }

    /** Stand-in helper: the key of an entry in the named registry. */
    public static <T> ResourceKey<T> create(String registry, String name) {
        return new ResourceKey<>(new ResourceLocation(registry), new ResourceLocation(name));
    }
}
