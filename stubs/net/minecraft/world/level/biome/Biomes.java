// Host stand-in (stubs/), not Minecraft or Forge: biome keys.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

/**
 * Holds just six biome keys; Minecraft's Biomes class declares many more.
 */
public final class Biomes {
    public static final ResourceKey<Biome> f_48205_ = ResourceKey.create("worldgen/biome", "forest");
    public static final ResourceKey<Biome> f_48151_ = ResourceKey.create("worldgen/biome", "dark_forest");
    public static final ResourceKey<Biome> f_48222_ = ResourceKey.create("worldgen/biome", "jungle");
    public static final ResourceKey<Biome> f_48202_ = ResourceKey.create("worldgen/biome", "plains");
    public static final ResourceKey<Biome> f_48208_ = ResourceKey.create("worldgen/biome", "river");
    public static final ResourceKey<Biome> f_48212_ = ResourceKey.create("worldgen/biome", "frozen_river");
}
