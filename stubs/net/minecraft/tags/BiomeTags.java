// Host stand-in (stubs/), not Minecraft or Forge: biome tags; is_river holds river and frozen_river.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public final class BiomeTags {
    public static final TagKey<Biome> f_207605_ = new TagKey<>(new ResourceLocation("is_river"));

    /** Stand-in helper: the tags that hold a biome. */
    public static Set<TagKey<Biome>> tagsOf(ResourceKey<Biome> biome) {
        return biome.equals(Biomes.f_48208_) || biome.equals(Biomes.f_48212_) ? Set.of(f_207605_) : Set.of();
    }
}
