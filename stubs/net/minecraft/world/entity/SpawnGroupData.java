// Host stand-in (stubs/), not Minecraft or Forge: data shared by a spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
