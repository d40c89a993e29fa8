// Host stand-in (stubs/), not Minecraft or Forge: the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
