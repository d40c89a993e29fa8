// Host stand-in (stubs/), not Minecraft or Forge: a registered value (here a biome) known by its key and its tags.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, Set<TagKey<T>> tags) {
    public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }
    public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
    public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
}
