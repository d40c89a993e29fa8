// Host stand-in (stubs/), not Minecraft or Forge: the type that biome keys name.
package net.minecraft.world.level.biome;

public class Biome {
}
